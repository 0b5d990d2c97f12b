/*
 * Runs a SpeechTranscriptHandler as the OkHttp WebSocket listener against a MockWebServer socket.
 * The socket answers a start message with ready and a commit message with a transcript. The
 * handler resumes a suspended coroutine with its result, so the test suspends with
 * suspendCancellableCoroutine. If the ten-second timeout fires, the socket is cancelled. The test
 * then checks the FinalResult text and the ordered log of everything the server heard.
 */
package unnamed

import java.util.Collections
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.ByteString
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

class SpeechTranscriptHandlerTest {
    /** An utterance goes out in 3200-byte chunks once the server is ready, then commit; the transcript comes back. */
    @Test
    fun utteranceIsSentAfterReadyAndItsTranscriptReturns() {
        MockWebServer().use { server ->
            val heard = Collections.synchronizedList(mutableListOf<Any>())
            server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val m = JSONObject(text)
                    heard += m.getString("kind")
                    // Each reply echoes the incoming session, turn and revision, so the handler
                    // receives messages tagged for the turn it started.
                    val tag = """"session":"${m.getString("session")}","turn":${m.getLong("turn")},"revision":${m.getLong("revision")}"""
                    when (m.getString("kind")) {
                        "start" -> webSocket.send("""{"kind":"ready",$tag}""")
                        "commit" -> webSocket.send("""{"kind":"transcript",$tag,"language":"fa","text":"ساعت چنده"}""")
                    }
                }

                // Binary frames are logged by their size, which is how the chunking is checked.
                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                    heard += bytes.size
                }

                // Answering the close handshake lets the client side finish closing.
                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(code, null)
                }
            }))
            server.start()
            val state = DetectionState(Event(3L, "s-1"), ListenState.LISTENING, 7L)
            val result = runBlocking {
                withTimeout(10_000) {
                    suspendCancellableCoroutine<Any?> { continuation ->
                        @Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE")
                        val socket = OkHttpClient().newWebSocket(
                            Request.Builder().url(server.url("/")).build(),
                            SpeechTranscriptHandler(continuation as CancellableContinuationImpl<Any?>, state, Ref.BooleanRef(), ByteArray(10000)),
                        )
                        // If withTimeout cancels the coroutine, the socket is cancelled too, so a
                        // stalled exchange cannot hold the test open.
                        continuation.invokeOnCancellation { socket.cancel() }
                    }
                }
            }
            assertEquals("ساعت چنده", (result as FinalResult).text)
            // With 3200-byte chunks, 10000 bytes gives three full chunks (9600) and a 400-byte
            // tail. All four must arrive after start and before commit.
            assertEquals(listOf<Any>("start", 3200, 3200, 3200, 400, "commit"), heard.toList())
        }
    }
}
