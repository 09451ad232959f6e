/*
 * Tests reminders scheduled through AlarmManager. Turning them on sets an alarm on the next
 * allowed weekday at the stored time. Firing it posts a notification and schedules the next alarm,
 * and a boot broadcast restores a lost alarm. Without exact-alarm permission, an inexact alarm and
 * a warning notification are used until the permission-change broadcast arrives. turnOnAt2030
 * stores the time and weekday before flipping the switch, and alarmTime and isExact read the next
 * alarm from the shadow.
 */
package journal.gratitude.com.gratitudejournal.util.reminders

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import androidx.preference.MultiSelectListPreference
import androidx.preference.SwitchPreferenceCompat
import com.selmelin.settings.DAYS_OF_WEEK_PREF
import com.selmelin.settings.NOTIFS_PREF
import journal.gratitude.com.gratitudejournal.ContainerActivity
import journal.gratitude.com.gratitudejournal.R
import journal.gratitude.com.gratitudejournal.currentFragment
import journal.gratitude.com.gratitudejournal.ui.navigateTo
import journal.gratitude.com.gratitudejournal.ui.settings.SettingsFragment
import journal.gratitude.com.gratitudejournal.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val alarmManager = app.getSystemService(AlarmManager::class.java)
    private val alarms = shadowOf(alarmManager)
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * Two days ahead, so neither today nor tomorrow is an allowed day and the alarm always lands
     * on this date whatever the current time.
     */
    private val reminderDay = LocalDate.now().plusDays(2)
    private lateinit var fragment: SettingsFragment

    @Before
    fun openSettings() {
        // Exact alarms are allowed at the start of every test; the last test turns this off itself
        // before switching reminders on.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        waitFor { activity.currentFragment() != null }
        activity.currentFragment()!!.navigateTo(SettingsFragment())
        waitFor { activity.currentFragment() is SettingsFragment }
        fragment = activity.currentFragment() as SettingsFragment
    }

    private fun toggleReminders() = fragment.findPreference<SwitchPreferenceCompat>(NOTIFS_PREF)!!.performClick()

    private fun turnOnAt2030() {
        fragment.settings.setNotificationTime(LocalTime.of(20, 30))
        // The allowed day is stored as reminderDay's java.time day-of-week number (Monday 1 to
        // Sunday 7), as a string in a one-element set.
        fragment.findPreference<MultiSelectListPreference>(DAYS_OF_WEEK_PREF)!!.values = setOf("${reminderDay.dayOfWeek.value}")
        toggleReminders()
    }

    /**
     * Converts the next alarm's trigger time in epoch milliseconds to a local date-time in the
     * system zone, or returns null when no alarm is scheduled.
     */
    private fun alarmTime(): LocalDateTime? = alarms.peekNextScheduledAlarm()?.let {
        LocalDateTime.ofInstant(Instant.ofEpochMilli(it.triggerAtMs), ZoneId.systemDefault())
    }

    /**
     * An alarm counts as exact only when its recorded window length equals WINDOW_EXACT. With no
     * alarm at all, the result is false.
     */
    private fun isExact() = alarms.peekNextScheduledAlarm()?.windowLengthMs == ShadowAlarmManager.WINDOW_EXACT

    @Test
    fun turningOnSetsAlarmAtNextAllowedDayAndOffRemovesIt() {
        turnOnAt2030()
        assertEquals(reminderDay.atTime(20, 30), alarmTime())
        assertTrue(isExact())
        // Turning reminders on must also request POST_NOTIFICATIONS as the only permission in the
        // last request.
        assertEquals(android.Manifest.permission.POST_NOTIFICATIONS, shadowOf(fragment.requireActivity()).lastRequestedPermission?.requestedPermissions?.single())

        toggleReminders()
        // Switching reminders off must leave no scheduled alarm.
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun firedReminderPostsNotificationOpeningAppAndSetsNextAlarm() {
        turnOnAt2030()
        // The current date stays before reminderDay after firing, so the rescheduled alarm is
        // expected again on reminderDay at 20:30.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)
        waitFor { notifications.allNotifications.isNotEmpty() }

        val notification = shadowOf(notifications.allNotifications.single())
        assertEquals(app.getString(R.string.reminder_title), notification.contentTitle)
        assertEquals(app.getString(R.string.what_are_you_thankful_for), notification.contentText)
        // The notification's content intent must open ContainerActivity.
        val open = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        assertEquals(ContainerActivity::class.java.name, open.component!!.className)
        assertEquals(reminderDay.atTime(20, 30), alarmTime())
    }

    @Test
    fun bootRestoresLostAlarm() {
        turnOnAt2030()
        // Cancels the alarm through its own PendingIntent, so only the boot broadcast can bring it
        // back.
        alarmManager.cancel(alarms.peekNextScheduledAlarm()!!.operation)

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        waitFor { alarmTime() == reminderDay.atTime(20, 30) }
    }

    @Test
    fun withoutExactAlarmsUserIsToldAndPermissionChangeReschedulesExactly() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        turnOnAt2030()
        // Without permission, turning on posts the alarm-disabled notification and still schedules
        // an inexact alarm at the same time.
        assertEquals(app.getString(R.string.alarm_disabled_title), shadowOf(notifications.allNotifications.single()).contentTitle)
        assertTrue(!isExact() && alarmTime() == reminderDay.atTime(20, 30))

        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // After the permission-change broadcast, the alarm must be replaced by an exact one at the
        // same time.
        app.sendBroadcast(Intent(AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED))
        waitFor { isExact() && alarmTime() == reminderDay.atTime(20, 30) }
    }
}
