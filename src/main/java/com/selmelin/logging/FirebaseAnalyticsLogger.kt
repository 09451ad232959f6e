/*
 * Implements AnalyticsLogger on the analytics wrapper and turns event details into a Bundle. It
 * ties crash-report consent to analytics consent, so opting in or out switches both collections
 * together.
 */
package com.selmelin.logging

import androidx.core.os.bundleOf

class FirebaseAnalyticsLogger(
    private val firebase: FirebaseAnalytics,
    private val crashReporter: CrashReporter
) : AnalyticsLogger {
    override fun recordEvent(event: String) = firebase.logEvent(event, null)

    /**
     * An empty map gives an empty Bundle, not null. Each value must be a type that bundleOf
     * accepts, or bundleOf throws IllegalArgumentException.
     */
    override fun recordEvent(event: String, details: Map<String, Any>) =
        firebase.logEvent(event, bundleOf(*details.toList().toTypedArray()))

    override fun recordView(viewName: String) = firebase.logEvent(SCREEN_VIEW, bundleOf(SCREEN_NAME to viewName))

    override fun optOutOfAnalytics() {
        firebase.setAnalyticsCollectionEnabled(false)
        crashReporter.optOutOfCrashReporting()
    }

    override fun optIntoAnalytics() {
        firebase.setAnalyticsCollectionEnabled(true)
        crashReporter.optIntoCrashReporting()
    }
}
