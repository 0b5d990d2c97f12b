package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/** The account API (https://api.example/api/v1/auth/...): JSON in, JSON out, with the session's token. */
object ApiClient {
    @JvmField
    val client: OkHttpClient = HttpClients.forBaseUrl(OkHttpClient(), "https://api.example")

    /** GET the path, or POST the body when there is one; the server's error "detail" is thrown as HttpStatusException. */
    @JvmStatic
    suspend fun request(path: String, body: JsonObject? = null): JsonObject =
        withContext(Dispatchers.IO, ApiRequest(path, if (body == null) "GET" else "POST", body))

    /**
     * [request] in the form of the hand-written coroutine bodies: their continuation passed last, and
     * bit 2 of mask standing for the default (no) body.
     */
    @JvmStatic
    fun request(path: String, body: JsonObject?, continuation: Continuation<Any?>, mask: Int): Any? =
        suspend { request(path, if (mask and 2 != 0) null else body) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** One account API call with an explicit method (e.g. PATCH), as a block for withContext. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ApiRequest(path: String, method: String, body: JsonObject?): suspend CoroutineScope.() -> JsonObject =
    AuthRequestContinuation(path, method, body, null, 1.toByte()) as suspend CoroutineScope.() -> JsonObject
