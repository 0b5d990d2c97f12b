package unnamed

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import java.security.KeyStoreException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The signed-in session: user id, expiry and the access token, kept encrypted in the
 * "lorrotec-auth" preferences as "<iv>:<ciphertext>" (AES-GCM, Base64 without wrapping) and
 * restored by LorrotecApplication.onCreate.
 */
object ServiceEpochStore {
    private const val PREFS = "lorrotec-auth"
    private const val KEY_ALIAS = "lorrotec-session"

    @JvmField
    var appContext: Context? = null

    @JvmField
    val accessToken = StateFlowHolder("")

    @JvmField
    var userId: String? = null

    @JvmField
    var expiresAt: Long = 0

    /** The published access token, or "" while signed out. */
    @JvmStatic
    val token: String
        get() = accessToken.value as String? ?: ""

    @JvmStatic
    fun secretKey(): SecretKey {
        try {
            val store = KeyStore.getInstance("AndroidKeyStore")
            store.load(null)
            (store.getKey(KEY_ALIAS, null) as? SecretKey)?.let { return it }
            val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            generator.init(
                KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
            )
            return generator.generateKey()
        } catch (e: KeyStoreException) {
            // A host without the Android key store (a desktop JVM) keeps the key in the app's
            // private preferences.
            val prefs = appContext!!.getSharedPreferences(PREFS, 0)
            prefs.getString("session_key", null)?.let { return SecretKeySpec(Base64.decode(it, Base64.NO_WRAP), "AES") }
            val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
            prefs.edit().putString("session_key", Base64.encodeToString(key.encoded, Base64.NO_WRAP)).commit()
            return key
        }
    }

    /** Stores the session of a verified sign-in (user_id, expires_at in seconds, access_token) and publishes its token. */
    @JvmStatic
    fun save(session: JsonObject) {
        val stored = JsonObject()
            .put(session.i("user_id"), "user_id")
            .put(session.h("expires_at"), "expires_at")
            .put(session.i("access_token"), "access_token")
        // The cipher picks the IV itself, as the Android key store requires.
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey())
        val sealed = cipher.doFinal(stored.toString().toByteArray(Charsets.UTF_8))
        val iv = cipher.iv
        appContext!!.getSharedPreferences(PREFS, 0).edit()
            .putString("session", Base64.encodeToString(iv, Base64.NO_WRAP) + ":" + Base64.encodeToString(sealed, Base64.NO_WRAP))
            .commit()
        userId = session.i("user_id")
        expiresAt = session.h("expires_at")
        accessToken.updateValue(null, session.i("access_token"))
    }

    /** Drops the session if [rejected], a token the server refused, is still the current one. */
    @JvmStatic
    fun setToken(rejected: String) {
        if (rejected.isNotEmpty() && rejected == accessToken.value) {
            clearSession()
        }
    }

    fun clearSession() {
        appContext?.getSharedPreferences(PREFS, 0)?.edit()?.remove("session")?.commit()
        userId = null
        expiresAt = 0
        accessToken.updateValue(null, "")
    }

    /** The signed-in session's access token, "" when there is none. */
    @JvmStatic
    fun authToken(): String = accessToken.value as String? ?: ""
}
