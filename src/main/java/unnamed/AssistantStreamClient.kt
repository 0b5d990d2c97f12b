/*
 * Keeps one WebSocket to the assistant service and runs one turn at a time over it. sendTurn opens
 * the socket if none is active, waits for connected, then sends an ask message tagged with a
 * random turn id and suspends on that turn's transcript. A coroutine drains the listener's channel
 * into onServerEvent, which streams text and audio to the turn's callback and then completes or
 * fails the transcript. The generation counter goes up on every connect and reset, so a drained
 * message is handled only while its socket is still the current one.
 */
package unnamed

import android.util.Base64
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

class AssistantStreamClient(
    val scope: CoroutineScope,
    val eventSink: ModeCallback
) {
    /**
     * A read timeout of 0 means none, which suits a stream that can sit idle between turns; OkHttp
     * pings every 10 seconds meanwhile.
     */
    val httpClient = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(0, TimeUnit.SECONDS)
        .pingInterval(10, TimeUnit.SECONDS)
        .build()

    @JvmField var baseUrl = ""
    var session: WebSocket? = null
    var connectJob: Job? = null
    var connected = CompletableDeferred<Unit>()
    var currentTurn: Turn? = null
    /**
     * A consumer loop handles messages only while this still equals the value it captured.
     */
    var generation = 0L

    suspend fun sendTurn(
        sourceContext: String,
        text: String?,
        voice: String,
        speed: Float,
        onOutput: (AssistantOutput) -> Unit,
        inputType: String
    ): ResultData {
        eventSink.beforeTurn()
        val normalizedUrl = "https://assistant.example".trimEnd('/')
        if (normalizedUrl != baseUrl) {
            resetSession()
            baseUrl = normalizedUrl
        }

        if (connectJob == null) {
            connected = CompletableDeferred()
            val activeGeneration = ++generation
            val incoming = Channel<JsonObject>(Channel.UNLIMITED)
            val request = Request.Builder().url(
                baseUrl.replace("https://", "wss://").replace("http://", "ws://") +
                    "/api/v1/assistant"
            ).apply {
                if (!ServiceEpochStore.token.isBlank()) {
                    header("Authorization", "Bearer ${ServiceEpochStore.token}")
                }
            }.build()
            val webSocketSession = HttpClients.forBaseUrl(httpClient, baseUrl).newWebSocket(request, SocketListener(this, incoming))
            session = webSocketSession
            connectJob = scope.launch {
                for (message in incoming) {
                    // Messages still queued from a socket that was reset are drained but ignored.
                    if (generation == activeGeneration) {
                        try {
                            onServerEvent(message)
                        } catch (e: Exception) {
                            // A failed check fails only the waiting turn, and the loop keeps
                            // reading. Since currentTurn stays set, sendTurn's finally then sends
                            // a cancel for it.
                            currentTurn?.transcript?.completeExceptionally(e)
                        }
                    }
                }
            }
        }
        // Waits up to 30 seconds; on timeout withTimeout throws and no turn is started.
        withTimeout(30_000) { connected.await() }

        // A second sendTurn while one is in flight throws IllegalStateException here.
        check(currentTurn == null)
        val turn = Turn(
            id = UUID.randomUUID().toString(),
            transcript = CompletableDeferred(),
            callback = onOutput
        )
        currentTurn = turn
        try {
            check(session?.send(
                JsonObject().apply {
                    put("ask", "kind")
                    put(turn.id, "turn")
                    put(inputType, "input_type")
                    put(sourceContext, "context")
                    put(text, "text")
                    put(voice, "voice")
                    put(speed, "speed")
                }.toString()
            ) == true)
            return turn.transcript.await()
        } finally {
            // Reached on cancellation, a failed send or any other exception. A turn ended by
            // complete or error has already cleared currentTurn, so no cancel goes out for it.
            if (currentTurn === turn) cancelTurn()
        }
    }

    fun cancelTurn() {
        val turn = currentTurn ?: return
        currentTurn = null
        session?.send(JsonObject().apply {
            put("cancel", "kind")
            put(turn.id, "turn")
        }.toString())
        turn.transcript.completeExceptionally(CancellationException("assistant_turn_cancelled"))
    }

    fun onServerEvent(message: JsonObject) {
        val turn = currentTurn ?: return
        // Events for another turn id, such as late ones for a cancelled turn, are dropped.
        if (turn.id != message.optString("turn", "")) return
        val callback = turn.callback
        val transcript = turn.transcript
        when (message.optString("kind", "")) {
            "text" -> {
                val text = message.getString("text")
                // Caps the whole reply at 12,000 characters: with 11,990 already held, a
                // 20-character delta fails the check and the turn fails.
                check(turn.text.length + text.length <= 12_000)
                turn.text += text
                callback(AssistantOutput.TextDelta(text))
            }
            "audio" -> {
                val sampleRate = message.optInt("rate", 24_000)
                check(sampleRate in 8_000..48_000)
                val pcm = Base64.decode(message.getString("data"), Base64.NO_WRAP)
                // A chunk must be 2 to 12,000 bytes long and even in length, so a 4,001-byte chunk
                // is rejected.
                check(pcm.size in 2..12_000 && pcm.size % 2 == 0)
                turn.audio = true
                callback(AssistantOutput.AudioChunk(pcm))
            }
            "complete" -> {
                check(turn.text.isNotBlank())
                val context = message.getString("context")
                check(context.length in 8..64)
                // Cleared before completing, so sendTurn's finally sends no cancel for a finished
                // turn.
                currentTurn = null
                transcript.complete(
                    ResultData(turn.text, turn.id, null, context, spokeAloud = turn.audio, provider = "assistant-stream")
                )
            }
            "error" -> {
                currentTurn = null
                transcript.completeExceptionally(RetryableException(message.optString("text", "")))
            }
        }
    }

    fun resetSession() {
        // Runs first, so the cancel message can still go out on the open socket.
        cancelTurn()
        ++generation
        session?.close(1000, "context reset")
        session = null
        connectJob?.cancel()
        connectJob = null
        // A fresh deferred makes the next sendTurn wait for the new socket instead of seeing the
        // old completion.
        connected = CompletableDeferred()
    }

    /** Ends the socket and any turn, when the voice service stops. */
    fun close() = resetSession()

    /** The same, when a new conversation starts. */
    fun stop() = resetSession()
}
