/*
 * Handles a reminder alarm going off. It posts the reminder notification on the reminders channel;
 * tapping it opens ContainerActivity. It then schedules the following reminder, so each delivered
 * alarm arms the next.
 */
package journal.gratitude.com.gratitudejournal.util.reminders

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.selmelin.settings.PresentlySettings
import dagger.hilt.android.AndroidEntryPoint
import journal.gratitude.com.gratitudejournal.ContainerActivity
import journal.gratitude.com.gratitudejournal.R
import journal.gratitude.com.gratitudejournal.util.postNotification
import javax.inject.Inject

@AndroidEntryPoint
class ReminderReceiver : Hilt_ReminderReceiver() {
    @Inject
    lateinit var settings: PresentlySettings

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The intent never changes after creation, so the PendingIntent is made immutable.
        val open = PendingIntent.getActivity(
            context, 0, Intent(context, ContainerActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        context.postNotification(
            REMINDER_CHANNEL, R.string.channel_name, R.string.channel_description, REMINDER_NOTIFICATION_ID,
            R.string.reminder_title, R.string.what_are_you_thankful_for, open
        )
        // The alarm is one-shot, so without this call no later reminder would be set.
        scheduleReminder(context, settings)
    }
}
