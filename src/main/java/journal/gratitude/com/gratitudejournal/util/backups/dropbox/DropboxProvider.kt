/*
 * Uploads one backup file to the root of the signed-in Dropbox account. It rebuilds a client from
 * the stored credential on each call and replaces any file with the same name. An upload rejected
 * for lack of space is rethrown as CloudStorageFullException, so callers can tell a full account
 * apart from other failures.
 */
package journal.gratitude.com.gratitudejournal.util.backups.dropbox

import com.dropbox.core.DbxRequestConfig
import com.dropbox.core.oauth.DbxCredential
import com.dropbox.core.v2.DbxClientV2
import com.dropbox.core.v2.files.UploadErrorException
import com.dropbox.core.v2.files.WriteMode
import com.selmelin.settings.PresentlySettings

class DropboxProvider(private val config: DbxRequestConfig, private val settings: PresentlySettings) : CloudProvider {
    override fun uploadToCloud(fileName: String, content: ByteArray) {
        // checkNotNull throws IllegalStateException with this message when no credential has been
        // saved, before any network work.
        val credential = DbxCredential.Reader.readFully(checkNotNull(settings.getDropboxCredential()) { "Not signed in" })
        try {
            DbxClientV2(config, credential).files().uploadBuilder("/$fileName")
                .withMode(WriteMode.OVERWRITE)
                .uploadAndFinish(content.inputStream())
        } catch (e: UploadErrorException) {
            val error = e.errorValue
            // Any other upload error is rethrown unchanged.
            throw if (error.isPath && error.pathValue.reason.isInsufficientSpace) CloudStorageFullException(e) else e
        }
    }
}
