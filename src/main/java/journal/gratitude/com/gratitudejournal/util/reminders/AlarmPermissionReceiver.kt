/*
 * Re-arms the reminder alarm when this broadcast arrives, using the settings that
 * Hilt_AlarmPermissionReceiver injects.
 */
package journal.gratitude.com.gratitudejournal.util.reminders

import android.content.Context
import android.content.Intent
import com.selmelin.settings.PresentlySettings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AlarmPermissionReceiver : Hilt_AlarmPermissionReceiver() {
    @Inject
    lateinit var settings: PresentlySettings

    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive performs the injection, so it must run before settings is read.
        super.onReceive(context, intent)
        scheduleReminder(context, settings)
    }
}
