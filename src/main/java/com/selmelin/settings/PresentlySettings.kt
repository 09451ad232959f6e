/*
 * Declares the app's user settings: theme, timeline and quote display, week start, biometrics,
 * notification schedule, analytics consent, language, and cloud backup with its credential.
 * RealPresentlySettings implements it over SharedPreferences.
 */
package com.selmelin.settings

import java.time.DayOfWeek
import java.time.LocalTime

interface PresentlySettings {
    fun getCurrentTheme(): String
    fun setTheme(themeName: String)
    fun getLinesPerEntryInTimeline(): Int
    fun shouldShowQuote(): Boolean
    fun getFirstDayOfWeek(): Int
    fun isBiometricsEnabled(): Boolean
    fun hasEnabledNotifications(): Boolean
    fun getNotificationTime(): LocalTime
    fun setNotificationTime(time: LocalTime)
    fun getNotificationDays(): Set<DayOfWeek>
    fun isOptedIntoAnalytics(): Boolean
    fun setOptedIntoAnalytics(optedIn: Boolean)
    fun getLocale(): String
    fun isDropboxEnabled(): Boolean
    fun getBackupCadence(): String
    fun getDropboxCredential(): String?
    fun setDropboxCredential(credential: String?)
}
