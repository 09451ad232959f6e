/*
 * Uploader that, when Dropbox is enabled, writes all entries as CSV on the IO dispatcher and sends
 * them to the cloud provider as entries_backup.csv. It reports the outcome as an UploadResult
 * instead of throwing.
 */
package journal.gratitude.com.gratitudejournal.util.backups

import com.selmelin.coroutine_utils.AppCoroutineDispatchers
import com.selmelin.logging.CrashReporter
import com.selmelin.settings.PresentlySettings
import journal.gratitude.com.gratitudejournal.repository.EntryRepository
import journal.gratitude.com.gratitudejournal.util.backups.dropbox.CloudProvider
import journal.gratitude.com.gratitudejournal.util.backups.dropbox.CloudStorageFullException
import kotlinx.coroutines.withContext
import java.io.StringWriter
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

const val BACKUP_FILE_NAME = "entries_backup.csv"

class RealUploader @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers,
    private val repository: EntryRepository,
    private val cloudProvider: CloudProvider,
    private val crashReporter: CrashReporter,
    private val settings: PresentlySettings
) : Uploader {
    override suspend fun uploadEntries(): UploadResult = withContext(dispatchers.io) {
        // A disabled backup counts as success, so the worker posts no notification.
        if (!settings.isDropboxEnabled()) return@withContext UploadResult.SUCCESS
        try {
            val csv = StringWriter().also { writeEntriesCsv(repository.getEntriesList(), it) }.toString()
            cloudProvider.uploadToCloud(BACKUP_FILE_NAME, csv.toByteArray())
            UploadResult.SUCCESS
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            crashReporter.logHandledException(e)
            // A full cloud store is reported separately so the worker can show a specific message.
            if (e is CloudStorageFullException) UploadResult.CLOUD_FULL else UploadResult.FAILED
        }
    }
}
