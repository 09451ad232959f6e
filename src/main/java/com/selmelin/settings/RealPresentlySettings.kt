/*
 * Reads and writes user settings in SharedPreferences. Stored strings become typed values, with a
 * default used when a key is missing or can't be parsed. Changing analytics consent also switches
 * collection through AnalyticsLogger. Writes use the KTX edit block, which by default applies
 * changes asynchronously.
 */
package com.selmelin.settings

import android.content.SharedPreferences
import androidx.core.content.edit
import com.selmelin.logging.AnalyticsLogger
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import javax.inject.Inject

/**
 * Times are stored as 24-hour hours and minutes. Seconds are dropped on write, so 07:30:45 is
 * stored as 07:30.
 */
private val TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm")
private val DEFAULT_TIME = LocalTime.of(21, 0)

class RealPresentlySettings @Inject constructor(
    private val sharedPrefs: SharedPreferences,
    private val analytics: AnalyticsLogger
) : PresentlySettings {
    override fun getCurrentTheme(): String = sharedPrefs.getString(THEME_PREF, null) ?: "original"

    override fun setTheme(themeName: String) = sharedPrefs.edit { putString(THEME_PREF, themeName) }

    // The value is stored as a string: "5" gives 5, while a missing or non-numeric value gives 10.
    // No range is checked.
    override fun getLinesPerEntryInTimeline(): Int = sharedPrefs.getString(LINES_PREF, null)?.toIntOrNull() ?: 10

    override fun shouldShowQuote(): Boolean = sharedPrefs.getBoolean(SHOW_QUOTE_PREF, true)

    // The value is a java.util.Calendar day, 1 for Sunday to 7 for Saturday. "2" gives Monday, and
    // "9" or "x" gives Sunday.
    override fun getFirstDayOfWeek(): Int =
        sharedPrefs.getString(FIRST_DAY_OF_WEEK_PREF, null)?.toIntOrNull()
            ?.takeIf { it in Calendar.SUNDAY..Calendar.SATURDAY } ?: Calendar.SUNDAY

    override fun isBiometricsEnabled(): Boolean = sharedPrefs.getBoolean(FINGERPRINT_PREF, false)

    override fun hasEnabledNotifications(): Boolean = sharedPrefs.getBoolean(NOTIFS_PREF, false)

    // If the stored text can't be parsed, runCatching absorbs the exception and 21:00 is returned.
    override fun getNotificationTime(): LocalTime = sharedPrefs.getString(NOTIF_TIME_PREF, null)
        ?.let { runCatching { LocalTime.parse(it, TIME_FORMAT) }.getOrNull() } ?: DEFAULT_TIME

    override fun setNotificationTime(time: LocalTime) =
        sharedPrefs.edit { putString(NOTIF_TIME_PREF, time.format(TIME_FORMAT)) }

    // Entries are ISO day numbers, 1 for Monday to 7 for Sunday, so {"1","7","x"} gives Monday and
    // Sunday. A missing set means every day, but a stored set with no valid entry gives an empty
    // set.
    override fun getNotificationDays(): Set<DayOfWeek> =
        sharedPrefs.getStringSet(DAYS_OF_WEEK_PREF, null)
            ?.mapNotNull { day -> day.toIntOrNull()?.takeIf { it in 1..7 }?.let(DayOfWeek::of) }?.toSet()
            ?: DayOfWeek.values().toSet()

    override fun isOptedIntoAnalytics(): Boolean = sharedPrefs.getBoolean(ANALYTICS_PREF, true)

    // The choice is saved before collection is switched, and the logger switches crash reporting
    // along with analytics.
    override fun setOptedIntoAnalytics(optedIn: Boolean) {
        sharedPrefs.edit { putBoolean(ANALYTICS_PREF, optedIn) }
        if (optedIn) analytics.optIntoAnalytics() else analytics.optOutOfAnalytics()
    }

    override fun getLocale(): String = sharedPrefs.getString(APP_LANGUAGE_PREF, null) ?: ""

    override fun isDropboxEnabled(): Boolean = sharedPrefs.getBoolean(DROPBOX_PREF, false)

    override fun getBackupCadence(): String = sharedPrefs.getString(BACKUP_CADENCE_PREF, null) ?: "0"

    override fun getDropboxCredential(): String? = sharedPrefs.getString(DROPBOX_CREDENTIAL_PREF, null)

    // Passing null removes the key, so getDropboxCredential then returns null.
    override fun setDropboxCredential(credential: String?) =
        sharedPrefs.edit { putString(DROPBOX_CREDENTIAL_PREF, credential) }
}
