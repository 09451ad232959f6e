/*
 * Implements CrashReporter by forwarding caught exceptions and the collection switch to
 * Crashlytics. The class has an injectable constructor, but CrashReportingModule also builds it
 * directly.
 */
package com.selmelin.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class FirebaseCrashReporter @Inject constructor(private val firebase: FirebaseCrashlytics) : CrashReporter {
    override fun logHandledException(exception: Throwable) = firebase.recordException(exception)

    override fun optOutOfCrashReporting() = firebase.setCrashlyticsCollectionEnabled(false)

    override fun optIntoCrashReporting() = firebase.setCrashlyticsCollectionEnabled(true)
}
