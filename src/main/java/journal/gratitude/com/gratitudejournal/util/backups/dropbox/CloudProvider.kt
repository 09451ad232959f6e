/*
 * Defines the upload contract for cloud backups and an exception for a full storage quota.
 */
package journal.gratitude.com.gratitudejournal.util.backups.dropbox

interface CloudProvider {
    fun uploadToCloud(fileName: String, content: ByteArray)
}

class CloudStorageFullException(cause: Throwable) : Exception(cause)
