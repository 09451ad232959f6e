package journal.gratitude.com.gratitudejournal.util.backups

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.dropbox.core.oauth.DbxCredential
import com.selmelin.settings.PresentlySettings
import journal.gratitude.com.gratitudejournal.BuildConfig
import standin.dropbox.DropboxSignIn
import java.util.concurrent.TimeUnit

const val UPLOAD_WORK = "upload_to_cloud"

fun updateCloudBackup(context: Context, settings: PresentlySettings) {
    val workManager = WorkManager.getInstance(context)
    if (!settings.isDropboxEnabled()) {
        workManager.cancelUniqueWork(UPLOAD_WORK)
        settings.setDropboxCredential(null)
        return
    }
    if (settings.getDropboxCredential() == null) {
        settings.setDropboxCredential(DbxCredential.Writer.writeToString(DropboxSignIn.signIn(BuildConfig.DROPBOX_APP_KEY)))
    }
    val days = if (settings.getBackupCadence() == "1") 7L else 1L
    val request = PeriodicWorkRequestBuilder<UploadToCloudWorker>(days, TimeUnit.DAYS)
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        .build()
    workManager.enqueueUniquePeriodicWork(UPLOAD_WORK, ExistingPeriodicWorkPolicy.UPDATE, request)
}
