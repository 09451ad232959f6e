// Stand-in for Dropbox's OAuth sign-in (com.dropbox.core.android.Auth.startOAuth2PKCE / getDbxCredential),
// which needs Dropbox's servers and a browser: it signs in at once and yields a fresh credential.
package standin.dropbox

import com.dropbox.core.oauth.DbxCredential
import java.util.UUID

object DropboxSignIn {
    fun signIn(appKey: String): DbxCredential = DbxCredential(UUID.randomUUID().toString(), null, null, appKey)
}
