// Stand-in for an R8-merged class: androidx.credentials' CredentialManager (kind 1; c = getCredential)
// and Compose's AndroidFontLoader. Sign-in services are a plain stand-in: no account or credential is
// available here, so getCredential fails as Credential Manager does then (NoCredentialException).
package unnamed

import android.app.Activity
import android.content.Context

class u8(@JvmField val context: Context, @JvmField val kind: Int) {
    /** GetCredentialResponse: the credential got. */
    class Response(@JvmField val a: nf0)

    /** CredentialManager.getCredential(activity, request). */
    suspend fun c(activity: Activity, request: w21): Response {
        throw t21("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", "No credentials available")
    }

    /** AndroidFontLoader.loadBlocking: the typeface of a font resource. */
    fun d(font: gi2): Any? = context.resources.getFont(font.a)
}
