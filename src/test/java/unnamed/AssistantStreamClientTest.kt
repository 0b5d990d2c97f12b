/*
 * Drives the assistant streaming client against a local WebSocket server and checks one turn from
 * end to end. serve stores a signed-in session and points the saved base URL at the server. It
 * then builds a client whose callback comes from a holder's prepareClient, and the server answers
 * each "ask" through the test's onAsk handler. sendTurn passes text deltas to its callback and
 * returns the joined text together with the context from the "complete" message. The client is
 * closed after every test, even one that fails.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CancellationException
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AssistantStreamClientTest {
    /** A turn goes out as an "ask" on the assistant socket; its text deltas and "complete" make the result. */
    @Test
    fun askStreamsTextAndCompletes() {
        // Set by the server handler and read only after sendTurn has returned, when the whole turn
        // has come back.
        var ask: JSONObject? = null
        var prepared = 0
        val holder = object {
            // Counted so the test can check that one turn makes the client call this method once.
            fun prepareClient() { prepared++ }
        }
        serve(holder, { webSocket, message ->
            ask = message
            // Every reply echoes the ask's turn value, which ties it to the call that sent it.
            val turn = message.getString("turn")
            webSocket.send("""{"kind":"text","turn":"$turn","text":"سلام "}""")
            webSocket.send("""{"kind":"text","turn":"$turn","text":"دوست"}""")
            webSocket.send("""{"kind":"complete","turn":"$turn","context":"context-42"}""")
        }) { server, client ->
            val deltas = mutableListOf<String>()
            // runBlocking waits until "complete" ends the turn. The two deltas arrive in order, so
            // both the deltas list and the result text read as their concatenation.
            val result = runBlocking {
                client.sendTurn("ctx-1", "چه خبر", "female", 1.0f, {
                    if (it is AssistantOutput.TextDelta) deltas += it.text
                }, "TEXT")
            }
            // The first recorded request is the WebSocket upgrade. It carries the access token
            // saved in serve as a Bearer header.
            assertEquals("Bearer tok", server.takeRequest().getHeader("Authorization"))
            assertEquals("TEXT", ask!!.getString("input_type"))
            assertEquals("چه خبر", ask!!.getString("text"))
            assertEquals(listOf("سلام ", "دوست"), deltas)
            assertEquals("سلام دوست", result.text)
            // The context comes from the "complete" message, not from the "ctx-1" passed in.
            assertEquals("context-42", result.context)
            assertEquals(1, prepared)
        }
    }

    /** A message the client refuses (a completion with no text) fails its turn; the socket's next turn is still answered. */
    @Test
    fun refusedMessageFailsOnlyItsTurn() {
        var asks = 0
        val holder = object {
            fun prepareClient() { }
        }
        serve(holder, { webSocket, message ->
            val turn = message.getString("turn")
            // Only the second ask gets a text delta. The first is completed with no text, which
            // the client refuses.
            if (++asks == 2) webSocket.send("""{"kind":"text","turn":"$turn","text":"سلام"}""")
            webSocket.send("""{"kind":"complete","turn":"$turn","context":"context-42"}""")
        }) { _, client ->
            val ask = { runBlocking { withTimeout(10_000) { client.sendTurn("ctx-1", "چه خبر", "female", 1.0f, { }, "TEXT") } } }
            val refused = runCatching { ask() }.exceptionOrNull()
            // The failure must be an IllegalStateException and not a cancellation, so a refused
            // message fails that call as an error.
            assertTrue(refused.toString(), refused is IllegalStateException && refused !is CancellationException)
            // The same client and socket answer the next turn, so the refusal left the connection
            // usable.
            assertEquals("سلام", ask().text)
        }
    }

    /** A signed-in client on a mock assistant socket whose answer to each "ask" is [onAsk]. */
    private fun serve(holder: Any, onAsk: (WebSocket, JSONObject) -> Unit, test: (MockWebServer, AssistantStreamClient) -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        ServiceEpochStore.appContext = app
        // The session expires an hour after now in epoch seconds (now / 1000 + 3600), so it stays
        // valid for the whole test. Its token "tok" becomes the Bearer header.
        ServiceEpochStore.save(JsonObject().put("u-1", "user_id")
            .put(System.currentTimeMillis() / 1000 + 3600, "expires_at").put("tok", "access_token"))
        MockWebServer().use { server ->
            server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                // Answers the client's close handshake with the same code, which lets client.close
                // finish.
                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(code, null)
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    val message = JSONObject(text)
                    // Only "ask" messages reach onAsk; any other kind the client sends is ignored.
                    if (message.getString("kind") == "ask") onAsk(webSocket, message)
                }
            }))
            server.start()
            // commit writes the base URL synchronously, so the server's address is stored before
            // the client is built.
            app.getSharedPreferences("lorrotec-settings", 0).edit()
                .putString("base_url", server.url("/").toString()).commit()
            // SupervisorJob keeps one failed child job from cancelling the rest of the client's
            // scope.
            val client = AssistantStreamClient(
                CoroutineScope(SupervisorJob() + Dispatchers.IO),
                ModeCallback(0, holder, holder.javaClass, "prepareClient", "prepareClient()V", 0, 9.toByte()),
            )
            try {
                test(server, client)
            } finally {
                client.close()
            }
        }
    }
}
