/*
 * With kind 0 it builds a call from the client and the request that liveApi makes for the
 * capabilities path, then awaits it through the call awaiter with ResponseMapper(3). Any other
 * kind runs a kind-0 copy inside Dispatchers.IO.
 */
package unnamed

import okhttp3.OkHttpClient
import okhttp3.internal.connection.RealCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CallAwaiter as HttpCalls

/** Fetches the live capabilities advertised at [baseUrl]; kind 1 runs the fetch on the IO dispatcher. */
class LiveCapabilitiesFetch(private val httpClient: OkHttpClient, private val liveApi: LiveApi, private val baseUrl: String,
                                    private val kind: Byte)
    {

    suspend fun invokeSuspend(): Any? {
        return when (kind) {
            0.toByte() -> HttpCalls.execute(
                RealCall(
                    httpClient, liveApi.buildRequest("$baseUrl/api/v1/live/capabilities"),
                    false,
                ),
                ResponseMapper(3),
            )
            else -> withContext(Dispatchers.IO) {
                // Passing kind 0 keeps the nested instance from switching dispatchers again.
                LiveCapabilitiesFetch(httpClient, liveApi, baseUrl, kind = 0.toByte()).invokeSuspend()
            }
        }
    }
}
