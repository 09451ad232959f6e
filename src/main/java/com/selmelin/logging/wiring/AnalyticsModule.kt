/*
 * Dagger module in the singleton component that builds the analytics chain. It gets the platform
 * instance from the application context, wraps it, and then builds the logger, which also receives
 * the CrashReporter bound in CrashReportingModule.
 */
package com.selmelin.logging.wiring

import android.content.Context
import com.selmelin.logging.AnalyticsLogger
import com.selmelin.logging.CrashReporter
import com.selmelin.logging.FirebaseAnalytics
import com.selmelin.logging.FirebaseAnalyticsLogger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {
    @Provides
    fun provideFirebaseAnalytics(@ApplicationContext context: Context): com.google.firebase.analytics.FirebaseAnalytics =
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(context)

    @Provides
    fun provideFirebaseAnalyticsWrapper(firebase: com.google.firebase.analytics.FirebaseAnalytics): FirebaseAnalytics =
        FirebaseAnalytics(firebase)

    /**
     * None of these providers is scoped, so each injection runs the provider again and creates a
     * new wrapper and a new logger.
     */
    @Provides
    fun providesAnalyticsLogger(firebase: FirebaseAnalytics, crashReporting: CrashReporter): AnalyticsLogger =
        FirebaseAnalyticsLogger(firebase, crashReporting)
}
