/*
 * Checks that RealPresentlySettings reads the string values a preference screen stores, writes the
 * notification time back in the same text form, and falls back to defaults when stored values
 * cannot be used.
 */
package com.selmelin.settings

import androidx.core.content.edit
import com.selmelin.logging.wiring.AnalyticsModule
import com.selmelin.logging.wiring.CrashReportingModule
import com.selmelin.settings.wiring.PresentlySettingsModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.DayOfWeek
import java.time.LocalTime

@RunWith(RobolectricTestRunner::class)
class PresentlySettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built with the same module function the app uses, so values put here are the ones settings
     * reads.
     */
    private val prefs = PresentlySettingsModule.providesSharedPreferences(app)
    /**
     * The analytics and crash-reporting loggers are wired the same way the app builds them.
     */
    private val settings = RealPresentlySettings(prefs, AnalyticsModule.providesAnalyticsLogger(
        AnalyticsModule.provideFirebaseAnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(app)),
        CrashReportingModule.providesCrashReporter(CrashReportingModule.provideFirebaseCrashlytics())))

    @Test
    fun readsValuesThePreferenceScreenWrites() {
        prefs.edit {
            putString(LINES_PREF, "5")
            putString(FIRST_DAY_OF_WEEK_PREF, "2")
            putString(NOTIF_TIME_PREF, "07:30")
            putStringSet(DAYS_OF_WEEK_PREF, setOf("1", "7"))
        }
        assertEquals(5, settings.getLinesPerEntryInTimeline())
        assertEquals(2, settings.getFirstDayOfWeek())
        assertEquals(LocalTime.of(7, 30), settings.getNotificationTime())
        // Day strings follow DayOfWeek numbering here: "1" becomes MONDAY and "7" becomes SUNDAY.
        assertEquals(setOf(DayOfWeek.MONDAY, DayOfWeek.SUNDAY), settings.getNotificationDays())
        settings.setNotificationTime(LocalTime.of(6, 5))
        // Written back as zero-padded hours and minutes, matching the format read above.
        assertEquals("06:05", prefs.getString(NOTIF_TIME_PREF, null))

        prefs.edit {
            // Second round: every stored value is one the getters cannot use as written.
            putString(LINES_PREF, "many")
            putString(FIRST_DAY_OF_WEEK_PREF, "9")
            putString(NOTIF_TIME_PREF, "soon")
            putStringSet(DAYS_OF_WEEK_PREF, setOf("0", "3"))
        }
        // Expected fallbacks: 10 lines per entry, first day 1, and 21:00 for the time. In the day
        // set, "0" is dropped while "3" still maps to WEDNESDAY.
        assertEquals(10, settings.getLinesPerEntryInTimeline())
        assertEquals(1, settings.getFirstDayOfWeek())
        assertEquals(LocalTime.of(21, 0), settings.getNotificationTime())
        assertEquals(setOf(DayOfWeek.WEDNESDAY), settings.getNotificationDays())
    }
}
