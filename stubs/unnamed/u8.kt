// Stand-in for an R8-merged class: androidx.credentials' CredentialManager (kind 1; c = getCredential)
// and Compose's AndroidFontLoader. Sign-in services are a plain stand-in: the Google account on this
// device is the one the launcher sets (account); getCredential gives it as a Google ID-token credential
// for the requested server client id and nonce (an unsigned token: claims only), and without an account
// it fails as Credential Manager does then (NoCredentialException).
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Base64
import org.json.JSONObject

class u8(@JvmField val context: Context, @JvmField val kind: Int) {
    /** GetCredentialResponse: the credential got. */
    class Response(@JvmField val a: nf0)

    /** CredentialManager.getCredential(activity, request). */
    suspend fun c(activity: Activity, request: w21): Response {
        val email = account
        val option = request.credentialOptions.firstOrNull()
        val (clientId, nonce) = when (option) {
            is a31 -> option.serverClientId to option.nonce
            is d31 -> option.serverClientId to option.nonce
            else -> null to null
        }
        if (email == null || clientId == null) {
            throw t21("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", "No credentials available")
        }
        val claims = JSONObject().put("iss", "https://accounts.google.com").put("aud", clientId)
            .put("sub", email).put("email", email).put("nonce", nonce)
        val token = part("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + part(claims.toString()) + "."
        val data = Bundle()
        data.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN", token)
        data.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID", email)
        return Response(qg0("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL", data))
    }

    private fun part(json: String): String =
        Base64.encodeToString(json.toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    /** AndroidFontLoader.loadBlocking: the typeface of a font resource. */
    fun d(font: gi2): Any? = context.resources.getFont(font.a)

    companion object {
        /** The device's Google account (its e-mail), or null when it has none. */
        @JvmField
        var account: String? = null
    }
}
