/*
 * Schedules Dropbox uploads of the journal through WorkManager under one unique work name.
 * updateCloudBackup brings the schedule in line with settings. When backup is disabled, it cancels
 * the work and clears the credential. The every-change cadence cancels any periodic job, and other
 * cadences enqueue a periodic upload. backUpAfterChange queues a single upload, but only in the
 * every-change mode.
 */
package journal.gratitude.com.gratitudejournal.util.backups

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.dropbox.core.oauth.DbxCredential
import com.selmelin.settings.PresentlySettings
import journal.gratitude.com.gratitudejournal.BuildConfig
import standin.dropbox.DropboxSignIn
import java.util.concurrent.TimeUnit

const val UPLOAD_WORK = "upload_to_cloud"
private const val EVERY_CHANGE = "2"
private val needsNetwork = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

fun updateCloudBackup(context: Context, settings: PresentlySettings) {
    val workManager = WorkManager.getInstance(context)
    if (!settings.isDropboxEnabled()) {
        workManager.cancelUniqueWork(UPLOAD_WORK)
        settings.setDropboxCredential(null)
        return
    }
    // Without a stored credential, this signs in and saves the serialized credential before any
    // work is scheduled.
    if (settings.getDropboxCredential() == null) {
        settings.setDropboxCredential(DbxCredential.Writer.writeToString(DropboxSignIn.signIn(BuildConfig.DROPBOX_APP_KEY)))
    }
    if (settings.getBackupCadence() == EVERY_CHANGE) {
        workManager.cancelUniqueWork(UPLOAD_WORK)
        return
    }
    // Cadence 1 gives a 7-day period, and any other value apart from EVERY_CHANGE gives 1 day.
    val days = if (settings.getBackupCadence() == "1") 7L else 1L
    val request = PeriodicWorkRequestBuilder<UploadToCloudWorker>(days, TimeUnit.DAYS)
        .setConstraints(needsNetwork)
        .build()
    // CANCEL_AND_REENQUEUE replaces the existing periodic job, so each call starts the period
    // over.
    workManager.enqueueUniquePeriodicWork(UPLOAD_WORK, ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, request)
}

fun backUpAfterChange(context: Context, settings: PresentlySettings) {
    if (!settings.isDropboxEnabled() || settings.getBackupCadence() != EVERY_CHANGE) return
    val request = OneTimeWorkRequestBuilder<UploadToCloudWorker>().setConstraints(needsNetwork).build()
    // REPLACE cancels a pending upload, so a burst of edits ends in one upload queued after the
    // last change.
    WorkManager.getInstance(context).enqueueUniqueWork(UPLOAD_WORK, ExistingWorkPolicy.REPLACE, request)
}
