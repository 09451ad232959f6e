/*
 * Keeps one pending reminder alarm in step with the notification settings. scheduleReminder
 * cancels the current alarm, finds the next selected day and time with nextReminder, and sets a
 * wake-up alarm for ReminderReceiver. The receivers in this package call it again on each
 * broadcast, so each delivered reminder arms the next one. When exact alarms are not permitted, it
 * sets an inexact alarm instead and posts a notice linking to the permission screen.
 */
package journal.gratitude.com.gratitudejournal.util.reminders

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.selmelin.settings.PresentlySettings
import journal.gratitude.com.gratitudejournal.R
import journal.gratitude.com.gratitudejournal.util.postNotification
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.ZonedDateTime

const val REMINDER_CHANNEL = "reminders"
const val REMINDER_NOTIFICATION_ID = 1
/**
 * Distinct from REMINDER_NOTIFICATION_ID, so the permission notice does not replace a shown
 * reminder.
 */
private const val ALARM_DISABLED_NOTIFICATION_ID = 2

fun scheduleReminder(context: Context, settings: PresentlySettings) {
    val alarmManager = context.getSystemService(AlarmManager::class.java)
    // Same target, intent and request code on every call. This PendingIntent therefore matches the
    // one used for any earlier alarm, letting cancel remove it and FLAG_UPDATE_CURRENT reuse it.
    val operation = PendingIntent.getBroadcast(
        context, 0, Intent(context, ReminderReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    // Cancelling first means that turning reminders off, or choosing no days, leaves no stale
    // alarm behind.
    alarmManager.cancel(operation)
    if (!settings.hasEnabledNotifications()) return
    // A null result, when no day is selected, leaves nothing scheduled.
    val next = nextReminder(ZonedDateTime.now(), settings.getNotificationTime(), settings.getNotificationDays()) ?: return
    val at = next.toInstant().toEpochMilli()
    // Below API level S exact alarms need no user grant. From S on, canScheduleExactAlarms reports
    // whether the grant exists.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, operation)
    } else {
        // Without the grant the alarm may fire late while idle. The notice that follows opens the
        // system screen for allowing exact alarms for this package.
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, operation)
        val allow = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:${context.packageName}"))
        context.postNotification(
            REMINDER_CHANNEL, R.string.channel_name, R.string.channel_description, ALARM_DISABLED_NOTIFICATION_ID,
            R.string.alarm_disabled_title, R.string.alarm_disabled_body,
            PendingIntent.getActivity(context, 0, allow, PendingIntent.FLAG_IMMUTABLE)
        )
    }
}

/**
 * Tries today through seven days ahead at the chosen time in now's zone, and returns the first
 * candidate strictly after now that falls on a selected day. Example: now is Monday 22:00, time
 * 21:00, days {MONDAY}. Today's 21:00 has passed, so the result is next Monday 21:00, the eighth
 * candidate; that is why the range ends at 7.
 */
private fun nextReminder(now: ZonedDateTime, time: LocalTime, days: Set<DayOfWeek>): ZonedDateTime? =
    (0L..7L).map { now.toLocalDate().plusDays(it).atTime(time).atZone(now.zone) }
        .firstOrNull { it.isAfter(now) && it.dayOfWeek in days }
