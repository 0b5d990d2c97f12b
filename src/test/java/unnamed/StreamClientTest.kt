/*
 * Drives a StreamClient against a MockWebServer socket that greets each connection with ready and
 * a ping. The server records every text message and counts the binary bytes it receives. It
 * answers a turn with a text message and a complete message, tagged with the last turn it saw. It
 * sends that answer either when exactly 16000 audio bytes have arrived or when an image message
 * comes in. The connected helper builds a client, launches its connect task and waits for the
 * Ready phase. The close helper turns auto-connect off, cancels that job and closes the socket.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.ByteString
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StreamClientTest {
    private val server = MockWebServer()
    /**
     * Written on the server's thread and read by the test thread, which is why a copy-on-write
     * list is used.
     */
    private val received = CopyOnWriteArrayList<String>()
    private var audioBytes = 0

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        ServiceEpochStore.appContext = app
        ServiceEpochStore.save(JsonObject().put("u-1", "user_id")
            .put(System.currentTimeMillis() / 1000 + 3600, "expires_at").put("tok", "access_token"))
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            // Holds the last turn id the client sent; optString keeps the previous value when a
            // message carries none.
            var turn = ""

            override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
                // Sent as soon as the socket opens. The first text the client sends back is
                // expected to be a ping.
                webSocket.send("""{"kind":"ready","protocol":1}""")
                webSocket.send("""{"kind":"ping"}""")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                received += text
                val message = JSONObject(text)
                turn = message.optString("turn", turn)
                if (message.getString("kind") == "image") answer(webSocket, "یک میز")
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                audioBytes += bytes.size
                // Fires only when the count equals 5 frames of 3200 bytes (16000); a count that
                // skips past that mark never answers.
                if (audioBytes == 5 * 3200) answer(webSocket, "سلام")
            }

            fun answer(webSocket: WebSocket, text: String) {
                // The turn id is always quoted as a string here, whatever type it had in the
                // client's message.
                webSocket.send("""{"kind":"text","turn":"$turn","text":"$text"}""")
                webSocket.send("""{"kind":"complete","turn":"$turn","context":"c-1"}""")
            }
        }))
        server.start()
        // The base URL preference points at this server before any client is built.
        app.getSharedPreferences("lorrotec-settings", 0).edit()
            .putString("base_url", server.url("/").toString()).commit()
    }

    @After
    fun stop() = server.shutdown()

    private fun connected(): StreamClient {
        val client = StreamClient(CoroutineScope(SupervisorJob() + Dispatchers.IO))
        // The connect job is stored on the client so that close can cancel it later.
        client.connectJob = HttpCall.launch(client.scope, null, null, ConnectTask(client, null, 2), 3)
        // first suspends until a state whose phase is Ready is emitted; otherwise the timeout
        // fails the test after ten seconds.
        runBlocking { withTimeout(10_000) { client.state.first { it.phase == ConnectionState.Ready } } }
        return client
    }

    private fun close(client: StreamClient) {
        client.autoConnect = false
        client.connectJob?.cancel()
        client.socket?.close("done", 1000)
    }

    /** Speech after silence opens a turn: begin, the pre-roll and the rest of the PCM go out; the answer reaches the listener. */
    @Test
    fun spokenTurnIsSentAndAnswered() {
        val client = connected()
        val answer = CompletableDeferred<String>()
        client.listener = VoiceEventListener { if (it is VoiceTextEvent) answer.complete(it.text) }
        // Read as 16-bit little-endian samples, the odd (high) bytes alternate 0x20 and -0x20.
        // That makes the samples swing between +8192 and -8192, loud enough to differ from the
        // all-zero silent frames.
        val loud = ByteArray(3200) { i -> if (i % 2 == 1) (if (i % 4 == 1) 0x20 else -0x20).toByte() else 0 }
        // Timestamps are milliseconds derived from nanoTime. Two silent frames are sent first,
        // then three loud ones.
        repeat(2) { client.onAudioFrame(ByteArray(3200), System.nanoTime() / 1_000_000) }
        repeat(3) { client.onAudioFrame(loud, System.nanoTime() / 1_000_000) }
        assertEquals("سلام", runBlocking { withTimeout(10_000) { answer.await() } })
        assertEquals("Bearer tok", server.takeRequest().getHeader("Authorization"))
        val kinds = received.map { JSONObject(it).getString("kind") }
        // Only ping and begin appear as text from the client; the audio itself goes as binary
        // frames.
        assertEquals(listOf("ping", "begin"), kinds)
        // All five frames reach the server, the silent ones included: 5 × 3200 = 16000 bytes.
        assertEquals(5 * 3200, audioBytes)
        close(client)
    }

    /** A camera frame asked about on the live conversation comes back as the turn's answer. */
    @Test
    fun imageIsAnalyzed() {
        val client = connected()
        val frame = FetchResult(byteArrayOf(-1, -40, 1, 2), null, 0L)
        val result = runBlocking {
            withTimeout(10_000) { client.analyzeImage(frame, "چه می‌بینی؟", null, "m", 1.0f, "scene") }
        }
        assertEquals("یک میز", result!!.text)
        // c-1 comes from the server's complete message, so the result carries that turn's context.
        assertEquals("c-1", result.context)
        // The image request is the last text the server recorded. Its image field only has to be
        // non-empty, however the client encodes the bytes.
        val image = JSONObject(received.last())
        assertEquals("چه می‌بینی؟", image.getString("question"))
        assertTrue(image.getString("image").isNotEmpty())
        close(client)
    }
}
