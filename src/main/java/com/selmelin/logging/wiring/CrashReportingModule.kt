/*
 * Binds CrashReporter, in the singleton component, to a FirebaseCrashReporter that wraps the
 * Crashlytics instance. AnalyticsModule uses this binding when it builds the logger.
 */
package com.selmelin.logging.wiring

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.selmelin.logging.CrashReporter
import com.selmelin.logging.FirebaseCrashReporter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object CrashReportingModule {
    /**
     * This provider is unscoped, so each request calls getInstance again.
     */
    @Provides
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    @Provides
    fun providesCrashReporter(firebase: FirebaseCrashlytics): CrashReporter = FirebaseCrashReporter(firebase)
}
