/*
 * Posts one notification built from string resources, creating its channel first so the
 * notification has a channel to show in.
 */
package journal.gratitude.com.gratitudejournal.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat

fun Context.postNotification(
    channelId: String,
    @StringRes channelName: Int,
    @StringRes channelDescription: Int,
    id: Int,
    @StringRes title: Int,
    @StringRes text: Int,
    contentIntent: PendingIntent? = null
) {
    val manager = getSystemService(NotificationManager::class.java)
    // Creating a channel id that already exists does not add a second channel, so this can run
    // before every post.
    manager.createNotificationChannel(
        NotificationChannel(channelId, getString(channelName), NotificationManager.IMPORTANCE_DEFAULT)
            .apply { description = getString(channelDescription) }
    )
    val notification = NotificationCompat.Builder(this, channelId)
        .setSmallIcon(android.R.drawable.ic_popup_reminder)
        .setContentTitle(getString(title))
        .setContentText(getString(text))
        .setContentIntent(contentIntent)
        .setAutoCancel(true)
        .build()
    // Posting again with the same id replaces the earlier notification instead of adding another.
    manager.notify(id, notification)
}
