/*
 * Thin wrapper that forwards event logging and the collection switch to the platform analytics
 * instance, so callers hold this class rather than the SDK type.
 */
package com.selmelin.logging

import android.os.Bundle

class FirebaseAnalytics(private val firebase: com.google.firebase.analytics.FirebaseAnalytics) {
    fun logEvent(name: String, params: Bundle?) = firebase.logEvent(name, params)

    fun setAnalyticsCollectionEnabled(enabled: Boolean) = firebase.setAnalyticsCollectionEnabled(enabled)
}
