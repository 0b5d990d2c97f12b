package unnamed

import android.util.Base64
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The live conversation / camera stream: one socket at `{base}/api/v1/live/conversation` (the
 * base URL as the other clients take it, the saved server address taking its place through
 * HttpClients.forBaseUrl). The server opens with `ready` (protocol 1) and pings; the microphone
 * frames pumped by TurnProcessor go out as `begin` + PCM once speech is heard; an image goes out as
 * `image`; the server answers a turn with `input`, `text`, `audio`, `complete` or `error`
 * (SocketSessionJob reads them).
 */
class StreamClient(@JvmField val scope: CoroutineScope, @JvmField val clock: SessionClock = SessionClock.SYSTEM) {
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(0, TimeUnit.SECONDS)
        .pingInterval(10, TimeUnit.SECONDS)
        .build()

    @JvmField var baseUrl = "https://assistant.example"
    @JvmField val state = MutableStateFlow(ConnectionStatus())
    /** Microphone frames, flushes and resets for the TurnProcessor pump. */
    @JvmField val frames = Channel<SessionEvent>(256, onUndeliveredElement = { if (it is AudioChunk) ByteArrays.wipe(it.pcm) })
    /** Which socket is current: messages of an older one are ignored and its loss fails nothing. */
    @JvmField var generation = 0L
    @JvmField var readySignal = CompletableDeferred<Unit>()
    @JvmField var socket: SocketSender? = null
    @JvmField var connectJob: Job? = null
    @JvmField var backoff = ReconnectionState()
    /** Whether the conversation (re)connects on its own: while the camera's live stream is wanted. */
    var autoConnect: Boolean
        get() = streaming
        set(value) { streaming = value }
    @JvmField var isStreaming = false
    /** The turn the microphone is sending, "" until speech is heard. */
    @JvmField var turnId = ""
    @JvmField var pendingTurn: ConversationTurn? = null
    @JvmField var activeRequest: ConversationTurn? = null
    @JvmField var pendingRequest: JsonObject? = null
    @JvmField var pendingResult: String? = null
    @JvmField var transcript = ""
    @JvmField var responseText = ""
    @JvmField var responding = false
    /** Where the answers to spoken turns go. */
    @JvmField var listener: VoiceEventListener? = null
    @JvmField var conversation = ConversationContext("", "", "live", null)
    /** Whether the camera's live stream is wanted (SearchStateHandler turns it on and off). */
    @JvmField var streaming = false
    /** The listening turn the camera stream serves; null while no turn listens on it. */
    @JvmField var activeListening: DetectionState? = null
    private var pump: Job? = null
    private var heardAudio = false

    /** A microphone frame (16 kHz 16-bit PCM) captured at [timestamp] ms of [clock]; it is copied. */
    fun onAudioFrame(frame: ByteArray, timestamp: Long) {
        if (pump == null) pump = HttpCall.launch(scope, null, null, TurnProcessor(this, null) as Function2<*, *, *>, 3)
        frames.trySend(AudioChunk(frame.copyOf(), generation, timestamp, conversation))
    }

    /** Drops the frames not yet sent and tells the pump to start over. */
    fun clearBuffers() {
        while (true) {
            val event = frames.tryReceive().getOrNull() ?: break
            if (event is AudioChunk) ByteArrays.wipe(event.pcm)
            if (event is FlushEvent) event.done.complete(Unit)
        }
        turnId = ""
        frames.trySend(ResetEvent)
    }

    fun send(message: JsonObject) {
        check(socket?.send(message.toString()) == true)
    }

    fun sendAudio(pcm: ByteArray) {
        check(socket?.sendBytes(pcm) == true)
    }

    fun reportError(message: String) {
        state.value = ConnectionStatus(state.value.phase, message)
    }

    /** Connects, and reconnects with backoff while autoConnect holds, until a socket is lost for good. */
    suspend fun connect() {
        while (true) {
            state.value = ConnectionStatus(if (backoff.attempts == 0) ConnectionState.Connecting else ConnectionState.Reconnecting)
            val reader = try {
                open()
            } catch (e: TimeoutCancellationException) {
                null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (reader != null) {
                isStreaming = true
                state.value = ConnectionStatus(ConnectionState.Ready)
                backoff = ReconnectionState()
                reader.join()
                isStreaming = false
            }
            val wait = if (autoConnect) backoff.nextDelayMs() else null
            if (wait == null) {
                state.value = ConnectionStatus(ConnectionState.Failed)
                return
            }
            delay(wait)
        }
    }

    /** Opens a socket and waits for the server's ready; returns the job reading its messages. */
    private suspend fun open(): Job {
        val current = ++generation
        turnId = ""
        // A signal not yet completed stays: a caller may already wait on it (analyzeImage).
        if (readySignal.isCompleted) readySignal = CompletableDeferred()
        val input = Channel<Any?>(Channel.UNLIMITED)
        val request = Request.Builder()
            .url(baseUrl.trimEnd('/').replace("https://", "wss://").replace("http://", "ws://") + "/api/v1/live/conversation")
            .apply {
                if (!ServiceEpochStore.token.isBlank()) header("Authorization", "Bearer ${ServiceEpochStore.token}")
            }.build()
        val webSocket = HttpClients.forBaseUrl(httpClient, baseUrl).newWebSocket(request, object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                input.trySend(text)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
                input.close()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                input.close()
            }
        })
        val sender = SocketSender(webSocket)
        socket = sender
        val reader = HttpCall.launch(scope, null, null, SocketSessionJob(input, this, current, sender, null), 3)
        try {
            withTimeout(20_000L) { readySignal.await() }
        } catch (e: Throwable) {
            reader.cancel()
            webSocket.cancel()
            if (socket === sender) socket = null
            throw e
        }
        return reader
    }

    /** A server message of the current socket other than ready and ping. */
    fun handleEvent(message: JsonObject) {
        val turn = pendingTurn?.takeIf { it.id == message.optString("turn", "") }
        val sink = turn?.listener ?: listener
        val text = message.optString("text", "")
        when (message.optString("kind", "")) {
            "input" -> {
                transcript = text
                sink?.onEvent(VoiceInputEvent(text))
            }
            "text" -> {
                responding = true
                responseText += text
                pendingResult = responseText
                sink?.onEvent(VoiceTextEvent(text))
            }
            "audio" -> {
                heardAudio = true
                sink?.onEvent(VoiceAudioEvent(Base64.decode(message.optString("data", ""), Base64.DEFAULT)))
            }
            "complete" -> {
                val result = ResultData(responseText, message.optString("turn", ""), null,
                    message.optString("context", ""), "live", heardAudio, transcript.ifEmpty { null })
                endTurn()
                turn?.result?.complete(result)
            }
            "error" -> {
                endTurn()
                reportError(text)
                turn?.result?.completeExceptionally(SessionLostException(text))
            }
        }
    }

    private fun endTurn() {
        pendingTurn = null
        pendingRequest = null
        pendingResult = null
        responding = false
        responseText = ""
        heardAudio = false
        turnId = ""
    }

    /**
     * Asks about a camera frame on the live conversation. Null when the conversation cannot take it
     * (not connected within 20 s), so the caller falls back to the HTTP upload.
     */
    suspend fun analyzeImage(frame: FetchResult, prompt: String?, listener: VoiceEventListener?, model: String?, temperature: Float, name: String?): AnalysisResult? {
        if (connectJob == null || connectJob?.isActive != true) {
            connectJob = HttpCall.launch(scope, null, null, ConnectTask(this, null, 3), 3)
        }
        val ready = try {
            withTimeoutOrNull(20_000L) { readySignal.await() }
        } catch (e: SessionLostException) {
            null
        }
        val sender = socket
        if (ready == null || sender == null) return null
        val turn = ConversationTurn(UUID.randomUUID().toString(), listener, coroutineContext[Job]!!)
        val message = JsonObject()
            .put("image", "kind")
            .put(turn.id, "turn")
            .put(Base64.encodeToString(frame.getBytes(), Base64.NO_WRAP), "image")
            .put(prompt, "question")
            .put(model, "model")
            .put(temperature.toDouble(), "speed")
            .put(name, "name")
        pendingTurn = turn
        activeRequest = turn
        pendingRequest = message
        try {
            if (!sender.send(message.toString())) return null
            return turn.result.await()
        } finally {
            if (pendingTurn === turn) pendingTurn = null
            if (activeRequest === turn) activeRequest = null
        }
    }
}

/** The update form the callers use on the live conversation's state: a null expected sets unconditionally. */
fun MutableStateFlow<ConnectionStatus>.updateValue(expected: ConnectionStatus?, value: ConnectionStatus): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    return compareAndSet(expected, value)
}
