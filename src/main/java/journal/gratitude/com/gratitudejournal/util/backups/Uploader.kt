/*
 * Upload contract whose outcome is one of three result values.
 */
package journal.gratitude.com.gratitudejournal.util.backups

enum class UploadResult { SUCCESS, CLOUD_FULL, FAILED }

interface Uploader {
    suspend fun uploadEntries(): UploadResult
}
