package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * "آزمایش اتصال": the typed server address's readiness (`{base}/health/ready`) is asked in the
 * background; the result line tells whether it is ready, the button is disabled meanwhile.
 */
class ConnectionTestAction(
    private val workScope: CoroutineScope, private val testing: Any, private val serverAddress: Any,
    private val holder: Any?, private val preferences: SharedPreferences, private val resultMessage: Any,
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val busy = testing as MutableState<Any?>
        val message = resultMessage as MutableState<Any?>
        val base = ((serverAddress as MutableState<Any?>).value as String).trim().trimEnd('/')
        busy.value = true
        message.value = ""
        workScope.launch {
            message.value = try {
                withContext(Dispatchers.IO) { probe(base) }
            } catch (e: Exception) {
                "ارتباط با سرور برقرار نشد."
            } finally {
                busy.value = false
            }
        }
        return Unit
    }

    companion object {
        /** The server at base itself (not redirected to the saved address) is asked for its readiness; the answer is the result line (or1 asks the same). */
        fun probe(base: String): String {
            val request = Request.Builder().url("$base/health/ready").header("Accept", "application/json").build()
            OkHttpClient().newCall(request).execute().use { response ->
                val body = JsonObject(response.body?.string() ?: "{}")
                return if (response.isSuccessful && body.optString("status", "") == "ok") {
                    "سرور آماده است (${body.optString("provider", "")})."
                } else {
                    "سرور آماده نیست (${response.code})"
                }
            }
        }
    }
}
