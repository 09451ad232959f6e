/*
 * WorkManager job that runs one upload. On any result other than success, it posts a
 * backup-failure notification whose text depends on the result, then reports failure.
 */
package journal.gratitude.com.gratitudejournal.util.backups

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import journal.gratitude.com.gratitudejournal.R
import journal.gratitude.com.gratitudejournal.util.postNotification

private const val BACKUP_CHANNEL = "backups"
/**
 * The id is fixed, so a newer failure notice replaces the earlier one.
 */
private const val BACKUP_FAILURE_NOTIFICATION_ID = 3

@HiltWorker
class UploadToCloudWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val uploader: Uploader
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        val message = when (uploader.uploadEntries()) {
            UploadResult.SUCCESS -> return Result.success()
            UploadResult.CLOUD_FULL -> R.string.dropbox_too_full_notif_body
            UploadResult.FAILED -> R.string.dropbox_sync_error_notif_body
        }
        applicationContext.postNotification(
            BACKUP_CHANNEL, R.string.backup_channel_name, R.string.backup_channel_description,
            BACKUP_FAILURE_NOTIFICATION_ID, R.string.backup_failure_notif_header, message
        )
        // Failure is returned rather than retry, so WorkManager does not rerun a one-time request.
        // A periodic request still runs again in its next period.
        return Result.failure()
    }
}
