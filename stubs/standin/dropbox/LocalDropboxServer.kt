// Stand-in for Dropbox's API servers, reached through the SDK's HttpRequestor seam. It answers
// files/upload on the content host as Dropbox does (FileMetadata JSON; 409 errors for a name
// conflict in add mode, for insufficient space and for a path outside the folder), keeping the
// files in a local folder. A file named .quota in that folder holding a byte count caps the space
// its files may take.
package standin.dropbox

import com.dropbox.core.http.HttpRequestor
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * Buffers each POST or PUT body and answers it only when finish is called, writing files/upload
 * content into the folder and answering with metadata or a 409 error; every GET and every other
 * URL gets 400, whereas Dropbox serves many more endpoints.
 */
class LocalDropboxServer(private val folder: File) : HttpRequestor() {
    override fun doGet(url: String, headers: Iterable<Header>): Response = unknown(url)

    override fun startPut(url: String, headers: Iterable<Header>): Uploader = startPost(url, headers)

    override fun startPost(url: String, headers: Iterable<Header>): Uploader {
        val body = ByteArrayOutputStream()
        return object : Uploader() {
            override fun getBody() = body
            override fun close() {}
            override fun abort() {}
            override fun finish() = answer(url, headers.associate { it.key to it.value }, body.toByteArray())
        }
    }

    private fun answer(url: String, headers: Map<String, String>, content: ByteArray): Response {
        if (url != "https://content.dropboxapi.com/2/files/upload") return unknown(url)
        // Any non-blank bearer token passes here, whereas Dropbox answers 401 for tokens it did
        // not issue.
        if (headers["Authorization"]?.removePrefix("Bearer ").isNullOrBlank()) {
            return json(401, error("invalid_access_token/", JSONObject().put(".tag", "invalid_access_token")))
        }
        val arg = JSONObject(headers.getValue("Dropbox-API-Arg"))
        val path = arg.getString("path")
        val file = File(folder, path.trimStart('/'))
        if (!file.canonicalPath.startsWith(folder.canonicalPath + File.separator)) {
            return writeFailed("malformed_path", JSONObject().put(".tag", "malformed_path"))
        }
        val mode = arg.optJSONObject("mode")?.optString(".tag") ?: arg.optString("mode", "add")
        if (mode == "add" && file.exists()) return writeFailed("conflict", JSONObject().put(".tag", "conflict").put("conflict", "file"))
        val quota = File(folder, QUOTA).takeIf { it.exists() }?.readText()?.trim()?.toLong()
        val used = folder.walk().filter { it.isFile && it != file && it.name != QUOTA }.sumOf { it.length() }
        if (quota != null && used + content.size > quota) return writeFailed("insufficient_space", JSONObject().put(".tag", "insufficient_space"))
        file.parentFile!!.mkdirs()
        file.writeBytes(content)
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()
        return json(200, JSONObject()
            .put(".tag", "file")
            .put("name", file.name)
            .put("id", "id:${path.lowercase()}")
            .put("client_modified", arg.optString("client_modified", now))
            .put("server_modified", now)
            .put("rev", "%013x".format(System.currentTimeMillis()))
            .put("size", content.size)
            .put("path_lower", path.lowercase())
            .put("path_display", path))
    }

    private fun writeFailed(summary: String, reason: JSONObject) = json(409, error(
        "path/$summary/", JSONObject().put(".tag", "path").put("reason", reason).put("upload_session_id", "")
    ))

    private fun error(summary: String, error: JSONObject) = JSONObject().put("error_summary", summary).put("error", error)

    private fun json(status: Int, body: JSONObject) =
        Response(status, body.toString().byteInputStream(), mapOf("Content-Type" to listOf("application/json")))

    private fun unknown(url: String) = Response(400, "Unknown API function: $url".byteInputStream(), emptyMap())

    private companion object {
        const val QUOTA = ".quota"
    }
}
