/*
 * Declares the event, screen-view and consent calls that app code uses to report analytics.
 */
package com.selmelin.logging

interface AnalyticsLogger {
    fun recordEvent(event: String)
    fun recordEvent(event: String, details: Map<String, Any>)
    fun recordView(viewName: String)
    fun optOutOfAnalytics()
    fun optIntoAnalytics()
}
