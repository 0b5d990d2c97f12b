/*
 * Runs a voice conversation over a WebSocket. updateState decides from the UI state and any
 * pending call whether the session should run, and starts runLiveSession as the single session
 * job. That job connects, starts a microphone pump and dispatches incoming JSON until the socket
 * drops, then reconnects with backoff. runTurn sends a text turn once the state flow reports Ready
 * and suspends until handleMessage completes its deferred or handleError fails it. turnKey,
 * resultListener, pendingCall and generation are shared by these paths: a message counts only if
 * its turn key matches, and a loop stops once generation passes its own value.
 */
package unnamed

import android.os.SystemClock
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString.Companion.toByteString
import unnamed.ConnectionState as ConnectionPhase
import unnamed.AudioChunk as AudioFrame
import unnamed.PendingTurn as TurnCompletion
import unnamed.VoiceEventListener as TurnEventSink
import unnamed.ResultData as TurnResult
import unnamed.AssistantOutput.TextDelta as SessionCallback
import unnamed.AssistantOutput.AudioChunk as StreamCallback
import unnamed.AssistantOutput.InputText as InputTextCallback

class GeminiLiveSession(
    private val scope: CoroutineScope,
    private val settings: AppSettings,
    private val appHost: AppHost,
    listener: AppHost,
) {
    private val listener: Listener = listener

    /**
     * A read timeout of 0 disables it, so an idle long-lived socket is not dropped for silence,
     * while pings every 10 seconds keep the link checked.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(0, TimeUnit.SECONDS)
        .pingInterval(10, TimeUnit.SECONDS)
        .build()
    /**
     * Holds at most 256 frames (about 5 s of 20 ms frames); frames the channel fails to deliver
     * get their PCM zeroed, as reset does for the ones it drains.
     */
    private val inputChannel = Channel<AudioFrame>(256, onUndeliveredElement = { it.pcm.fill(0) })
    private val stateFlow = MutableStateFlow(ConnectionStatus())
    val stateStore: StateFlow<ConnectionStatus> = stateFlow.asStateFlow()

    /**
     * Set only by updateState; the session loop and handleError stop acting once it is false.
     */
    @Volatile var running = false
    /**
     * Exposed as streaming; offerAudio queues frames only while this is true.
     */
    @Volatile var ready = false
        private set
    /**
     * Bumped by every reset; each queued frame carries the value current when it was offered.
     */
    @Volatile var audioEpoch = 0L
        private set
    /**
     * The one runTurn call awaiting a result; runTurn refuses to start while another is set.
     */
    private var pendingCall: TurnCompletion? = null
    var paused = false
    var stopped = false
    /**
     * Bumped per connection attempt and on every teardown in updateState; a connection loop leaves
     * its message loop once this no longer equals the value it captured.
     */
    @JvmField var generation = 0L
    private var reconnectJob: Job? = null
    var socket: WebSocket? = null
    /**
     * The only turn whose messages handleMessage acts on; null means incoming turn messages are
     * ignored.
     */
    private var turnKey: Event? = null
    var resultListener: TurnEventSink? = null
    @JvmField var sessionHandle = ""
    private var baseUrl = ""
    @JvmField var contextToken = ""

    private val pcmBuffer = SpeechDetector()
    private val audioBuffer = AudioBuffer(10)

    private var hasAudioOutput = false
    private var playbackStarted = false

    // Extra queue allowance for an image sent in the current turn; cleared once the server acknowledges it.
    private var pendingImageBytes = 0L

    /** The names the conversation client uses for the connection counter, its job, the turn, the resume handle and the context. */
    var sessionId: Long
        get() = generation
        set(value) { generation = value }
    /**
     * Same storage as reconnectJob, the current session job.
     */
    var heartbeatJob: Job?
        get() = reconnectJob
        set(value) { reconnectJob = value }
    var currentTurn: Event?
        get() = turnKey
        set(value) { turnKey = value }
    var pendingText: String
        get() = sessionHandle
        set(value) { sessionHandle = value }
    var accountId: String
        get() = contextToken
        set(value) { contextToken = value }

    var lastSentAt = 0L
    var lastReceivedAt = 0L

    /**
     * Throws IllegalStateException if a call is already pending. It waits for the connection,
     * sends one turn, then waits for the result; the finally block releases the turn whether this
     * succeeds, times out or fails.
     */
    suspend fun runTurn(text: String, onResult: TurnEventSink?, imageBytes: ByteArray?): TurnResult {
        check(pendingCall == null)
        stopped = false
        val turn = TurnCompletion(CompletableDeferred())
        pendingCall = turn
        // The UI's current turn becomes turnKey, so replies are matched by key(id).
        val id = appHost.runtime.assistant.uiState.value.current.turn
        try {
            // With pendingCall set, nextRunning is true unless paused, so this starts a session
            // job if none runs; ready stays false because keepConnection is false.
            updateState(appHost.runtime.assistant.uiState.value, keepConnection = false, showConnecting = true)
            // Throws a timeout cancellation if Ready is not reached within 20 s; nothing has been
            // sent yet.
            withTimeout(20_000) { stateFlow.first { it.phase == ConnectionPhase.Ready } }
            check(stateFlow.value.phase == ConnectionPhase.Ready)
            turnKey = id
            resultListener = onResult
            hasAudioOutput = false
            // putValue takes the value first and the key second, so this builds kind=text,
            // turn=<key>, text and, when given, image as unwrapped Base64.
            send(JsonObject().apply {
                putValue("text", "kind")
                putValue(key(id), "turn")
                putValue(text, "text")
                imageBytes?.let { putValue(Base64.encodeToString(it, Base64.NO_WRAP), "image") }
            })
            // Resolved by a matching "complete" message or failed by handleError; five minutes at
            // most.
            return withTimeout(300_000) { turn.deferred.await() }
        } finally {
            if (pendingCall === turn) pendingCall = null
            // Only while this call still owns the turn, success included, is the turn cleared and
            // the socket cancelled.
            if (turnKey == id) {
                turnKey = null
                resultListener = null
                socket?.cancel()
            }
        }
    }

    /** The conversation client's name for runTurn. */
    suspend fun sendPrompt(text: String, listener: TurnEventSink?, imageBytes: ByteArray?): TurnResult =
        runTurn(text, listener, imageBytes)

    /** The first request of a read-aloud batch: page startIndex of pages, as [sendSpeakItem] gives it. */
    suspend fun sendSpeakItems(pages: List<String>, startIndex: Int): ByteArray? = sendSpeakItem(startIndex, pages)

    /**
     * Sends page index of pages as a text turn and gathers the spoken answer (24 kHz PCM16) into WAV
     * bytes; null when there is no such page or the answer carried no audio.
     */
    suspend fun sendSpeakItem(index: Int, pages: List<String>): ByteArray? {
        // An out-of-range index returns null without sending anything.
        val text = pages.getOrNull(index) ?: return null
        val pcm = ByteArrayOutputStream()
        // Only audio chunks are kept; text and transcript events are ignored.
        runTurn(text, TurnEventSink { event -> if (event is StreamCallback) pcm.write(event.pcm) }, null)
        if (pcm.size() == 0) return null
        // For example 48,000 PCM bytes are 24,000 samples, one second at 24 kHz, giving 48,044 WAV
        // bytes.
        return wav(pcm.toByteArray(), 24_000)
    }

    /**
     * Clears the image allowance, starts a new audio epoch, stops playback tracking and empties
     * both detectors before draining the queue.
     */
    fun reset() {
        pendingImageBytes = 0L
        audioEpoch += 1
        playbackStarted = false
        pcmBuffer.reset()
        audioBuffer.clear()
        // Drain queued microphone frames and wipe their audio.
        while (true) {
            // Returns as soon as the channel has nothing ready; it never suspends.
            val result = inputChannel.tryReceive().getOrNull() ?: return
            result.pcm.fill(0)
        }
    }

    /**
     * Body of the session job. Each pass opens one socket; the loop ends when running turns false,
     * the job is cancelled, or five attempts pass without a lasting connection.
     */
    suspend fun runLiveSession() {
        val job = coroutineContext[Job]
        settings.load()
        // A changed base URL drops the resume handle and context token tied to the old server.
        val configuredBaseUrl = "https://assistant.example".trimEnd('/')
        if (configuredBaseUrl != baseUrl) {
            baseUrl = configuredBaseUrl
            sessionHandle = ""
            contextToken = ""
        }
        // Passed to the socket listener and read after the loop; a blank value falls back to a
        // default message.
        val failureMessage = Ref.ObjectRef<String>()
        failureMessage.element = ""
        var reconnectAttempt = 0

        try {
            while (running && coroutineContext.isActive && reconnectAttempt < 5) {
                val generation = ++this.generation
                // Unbounded, so adding a message never suspends or fails while the channel is
                // open.
                val messages = Channel<String>(Channel.UNLIMITED)
                val closeReason = Ref.ObjectRef<String?>()
                val token = appHost.runtime.assistant.uiState.value.conversation.contextId ?: ""
                // A different conversation context makes the old resume handle useless, so it is
                // cleared.
                if (contextToken != token) { contextToken = token; sessionHandle = "" }
                // The first attempt shows Connecting, later ones Reconnecting.
                stateFlow.value = ConnectionStatus(
                    if (reconnectAttempt == 0) ConnectionPhase.Connecting else ConnectionPhase.Reconnecting,
                    "در حال اتصال به Gemini Live…",
                )
                // The http(s) scheme becomes ws(s), and the request carries a bearer token.
                val request = Request.Builder()
                    .url("${baseUrl.replace("https://", "wss://").replace("http://", "ws://")}/api/v1/gemini/live")
                    .header("Authorization", "Bearer ${ServiceEpochStore.authToken()}")
                    .header("X-Lorrotec-Execution-Path", "cloud")
                    .build()
                val webSocket = HttpClients.forBaseUrl(client, baseUrl)
                    .newWebSocket(request, RealtimeSocketListener(this, generation, messages, closeReason, failureMessage, 0))
                socket = webSocket
                val connectedAt = SystemClock.elapsedRealtime()
                var pump: Job? = null
                var errorHandled = false
                try {
                    // The opening step runs under a 30 s bound before the pump starts; a failure
                    // here falls into the catch and a reconnect.
                    Timeouts.withTimeout(30_000L, SuspendWorker(MessageChannel(messages as Channel<Any?>), this, null, 23.toByte()))
                    // The microphone pump of this connection: it streams the user's turns while it is up.
                    pump = HttpCall.launch(scope, null, null, SuspendWorker(this, null, 22.toByte()), 3)
                    // Ends when the channel is closed, or on break.
                    for (text in messages) {
                        // A newer connection has taken over.
                        if (generation != this.generation) break
                        val message = JsonObject(text)
                        when (message.getString("kind")) {
                            "ping" -> send(JsonObject().apply { putValue("ping", "kind") })
                            "error", "reconnect" -> {
                                // Stops handleError from running a second time after the loop.
                                errorHandled = true
                                handleError(message.optString("text", ""))
                                break
                            }
                            else -> handleMessage(message)
                        }
                    }
                } catch (cause: CancellationException) {
                    // Cancellation is rethrown so that stopping the job is not treated as a
                    // dropped connection.
                    throw cause
                } catch (error: Exception) {
                    // A broken connection falls through to the reconnect below.
                } finally {
                    // The pump, socket and channel are torn down on every exit, but socket is
                    // cleared only if no newer connection replaced it.
                    pump?.cancel()
                    webSocket.cancel()
                    messages.close()
                    if (socket === webSocket) socket = null
                }

                if (!running) break
                // Uses the close reason when one was recorded, else a default message.
                if (!errorHandled) handleError(closeReason.element ?: "ارتباط زنده قطع شد؛ پرسش ناتمام را دوباره بگویید.")
                // A connection that stayed up for a while starts the backoff over.
                if (SystemClock.elapsedRealtime() - connectedAt > 30_000) reconnectAttempt = 0
                // Waits of 500, 1000, 2000, 4000 and 8000 ms for attempts 0 to 4; the cap is
                // reached at the fifth.
                val delayMs = (500L shl reconnectAttempt).coerceAtMost(8_000)
                delay(delayMs)
                reconnectAttempt++
            }

            // Still running here means the loop gave up. stopped then keeps updateState from
            // restarting it until a pass in which the session is not wanted.
            if (running) {
                stopped = true
                ready = false
                val message = failureMessage.element.ifBlank { "اتصال صوتی برقرار نشد. دوباره تلاش کنید." }
                stateFlow.value = ConnectionStatus(ConnectionPhase.Failed, message)
                appHost.runtime.assistant.onError(turnKey, stateFlow.value.message)
                appHost.runtime.assistant.onStatusChanged(stateFlow.value)
            }
        } finally {
            // Only the job still stored as the session job clears the shared socket; a superseded
            // job leaves it to its replacement.
            if (reconnectJob === job) {
                socket?.cancel()
                socket = null
                reconnectJob = null
            }
        }
    }

    /**
     * Messages arriving with no current turn, or for another turn, are dropped.
     */
    fun handleMessage(message: JsonObject) {
        val key = turnKey ?: return
        if (key(key) != message.optString("turn", "")) return
        when (message.getString("kind")) {
            "interrupted" -> {
                // The turn is abandoned: no result is delivered, and a pending runTurn keeps
                // waiting until its timeout.
                turnKey = null
                resultListener = null
                reset()
                appHost.runtime.assistant.onError(key, "پاسخ قطع شد؛ دوباره بگویید.")
            }
            "complete" -> {
                // The server's context replaces the stored one and is returned below when not
                // blank.
                contextToken = message.optString("context", "")
                val input = message.optString("input", "")
                val spoken = message.optString("text", "")
                turnKey = null
                reset()
                val pending = pendingCall
                // A waiting runTurn gets the result through its deferred; otherwise the result
                // goes to the assistant.
                if (pending != null) {
                    pending.deferred.complete(
                        TurnResult(
                            spoken,
                            key(key),
                            null,
                            contextToken.takeIf { it.isNotBlank() },
                            mode = "gemini-live",
                            hasAudioOutput = hasAudioOutput,
                            transcript = input,
                        )
                    )
                } else {
                    appHost.runtime.assistant.submit(key, input, spoken, contextToken, hasAudioOutput)
                }
                resultListener = null
            }
            "text" -> resultListener?.emit(SessionCallback(message.getString("text")))
            "audio" -> {
                // An unexpected rate or size throws IllegalStateException, which ends the message
                // loop and leads to a reconnect.
                check(message.getInt("rate") == 24_000)
                val bytes = Base64.decode(message.getString("data"), Base64.NO_WRAP)
                // Even byte counts only; 4,800 bytes are 2,400 samples, 100 ms at 24 kHz.
                check(bytes.size in 2..4_800 && bytes.size % 2 == 0)
                hasAudioOutput = true
                resultListener?.emit(StreamCallback(bytes))
            }
            "image" -> pendingImageBytes = 0L
            "input" -> resultListener?.emit(InputTextCallback(message.getString("text")))
        }
    }

    /**
     * Ignored when not running. A waiting runTurn is failed and the method returns, leaving the
     * socket open; otherwise the error is reported, the status shows Reconnecting and the socket
     * is cancelled.
     */
    fun handleError(message: String) {
        if (!running) return
        val key = turnKey
        // An error during a turn drops the resume handle.
        if (key != null) sessionHandle = ""
        reset()
        turnKey = null
        resultListener = null
        pendingCall?.deferred?.completeExceptionally(IllegalStateException(message))
        if (pendingCall != null) return
        appHost.runtime.assistant.onError(key, message)
        stateFlow.value = ConnectionStatus(ConnectionPhase.Reconnecting, message)
        socket?.cancel()
        socket = null
    }

    /**
     * Throws IllegalStateException when there is no socket or OkHttp refuses the text, as it does
     * once closing or when its outgoing buffer is full.
     */
    fun send(message: JsonObject) {
        val payload = message.toString()
        if (socket?.send(payload) == true) return
        check(false)
    }

    fun sendAudio(chunk: ByteArray) {
        // With no socket the queue counts as Long.MAX_VALUE and the frame is refused; an image
        // allowance of 200,000 raises the limit to 264,000 bytes until the server's image message
        // clears it.
        if ((socket?.queueSize() ?: Long.MAX_VALUE) > 64_000L + pendingImageBytes) {
            check(false) { "realtime_backpressure" }
        }
        if (socket?.send(chunk.toByteString()) == true) return
        check(false)
    }

    /**
     * The session is wanted when not paused and either a runTurn is pending, or showConnecting and
     * keepConnection both hold while the UI is in a conversational phase; ready also requires not
     * stopped.
     */
    fun updateState(uiState: UiState, keepConnection: Boolean, showConnecting: Boolean) {
        val nextRunning = !paused && (
            pendingCall != null ||
                showConnecting && keepConnection && uiState.current.phase in setOf(
                    ListenState.LISTENING,
                    ListenState.FOLLOW_UP_WINDOW,
                    ListenState.THINKING,
                    ListenState.SPEAKING,
                    ListenState.INTERRUPTED,
                )
            )
        ready = nextRunning && showConnecting && keepConnection && !paused && !stopped
        // After a failure, wanting the session again does not restart it; only a pass in which it
        // is unwanted clears stopped.
        if (nextRunning && stopped) return
        if (!nextRunning) stopped = false
        val turn = turnKey
        // A UI turn change abandons the current turn and tears down the job and socket so the next
        // connection starts fresh.
        if (turn != null && turn != uiState.current.turn) {
            turnKey = null
            resultListener = null
            reset()
            generation++
            reconnectJob?.cancel()
            reconnectJob = null
            socket?.cancel()
            socket = null
            sessionHandle = ""
        }
        // Also restarts when running is already true but no session job exists.
        if (nextRunning != running || reconnectJob == null && nextRunning) {
            running = nextRunning
            if (!nextRunning) {
                generation++
                reconnectJob?.cancel()
                reconnectJob = null
                socket?.cancel()
                socket = null
                if (turnKey != null) sessionHandle = ""
                reset()
                turnKey = null
                resultListener = null
                stateFlow.value = ConnectionStatus()
                return
            }
            if (reconnectJob == null) {
                // Started lazily so the job is stored before the session loop compares against it.
                scope.launch(start = CoroutineStart.LAZY) { runLiveSession() }
                    .also { reconnectJob = it }
                    .start()
            }
        }
    }

    /** The queued microphone frames, taken one at a time by the hand-written dispatch bodies. */
    inner class Outgoing {
        /**
         * Starts the receive in the caller's continuation, returning a frame or the suspended
         * marker.
         */
        fun take(continuation: Continuation<Any?>): Any? =
            suspend { inputChannel.receive() }.startCoroutineUninterceptedOrReturn(continuation)
    }

    @JvmField val outgoing = Outgoing()

    /** [runLiveSession] in the form of the hand-written coroutine bodies (continuation passed). */
    @JvmName("runLiveSessionWith")
    fun runLiveSession(continuation: Continuation<Any?>): Any? =
        suspend { runLiveSession() }.startCoroutineUninterceptedOrReturn(continuation)

    // The live session as the microphone pump (SuspendWorker modes 22 and 23) reads it: the app,
    // the connection state, whether audio is wanted, the turn the user is speaking and its timers.
    val app: AppHost get() = appHost
    val status: MutableStateFlow<ConnectionStatus> get() = stateFlow
    val streaming: Boolean get() = ready
    var speaking: Boolean
        get() = playbackStarted
        set(value) { playbackStarted = value }
    var activeTurn: Event?
        get() = turnKey
        set(value) { turnKey = value }
    var activeReply: TurnEventSink?
        get() = resultListener
        set(value) { resultListener = value }
    var videoBytes: Long
        get() = pendingImageBytes
        set(value) { pendingImageBytes = value }
    var resumeToken: String
        get() = sessionHandle
        set(value) { sessionHandle = value }
    val voiceDetector: SpeechDetector get() = pcmBuffer
    val preRoll: AudioBuffer get() = audioBuffer
    val camera: NetworkPolicy? get() = appHost.cameraSession
    @JvmField var interrupted = false
    @JvmField var turnStartedAt = 0L
    @JvmField var lastVoiceAt = 0L

    fun reportError(message: String) = handleError(message)

    /** A 20 ms microphone frame of the app's capture (16 kHz PCM16, its clock's time), queued for the pump while audio is wanted. */
    fun offerAudio(frame: ByteArray, capturedAt: Long) {
        // Copies the frame so the caller may reuse its buffer; trySend drops it silently when 256
        // frames are queued or the channel is closed.
        if (streaming) inputChannel.trySend(AudioFrame(frame.copyOf(), audioEpoch, capturedAt, appHost.runtime.assistant.uiState.value.conversation))
    }

    /**
     * wav writes a 44-byte header: RIFF size 36 plus data, format 1, one channel, byte rate rate
     * times 2, block align 2, 16 bits; at 24,000 Hz the byte rate is 48,000. key gives id "a" with
     * sequence 3 as "a:3".
     */
    companion object {
        /** Wire key of a turn: its id and sequence joined by a colon. */
        @JvmStatic
        fun key(turn: Event): String = "${turn.id}:${turn.sequence}"

        /**
         * Same string as key.
         */
        @JvmStatic
        fun turnId(turn: Event): String = key(turn)

        /** Mono PCM16 at rate in a WAV (RIFF) container. */
        @JvmStatic
        fun wav(pcm: ByteArray, rate: Int): ByteArray = ByteBuffer.allocate(44 + pcm.size).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray(Charsets.US_ASCII)).putInt(36 + pcm.size).put("WAVE".toByteArray(Charsets.US_ASCII))
            .put("fmt ".toByteArray(Charsets.US_ASCII)).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2)
            .putShort(2).putShort(16)
            .put("data".toByteArray(Charsets.US_ASCII)).putInt(pcm.size).put(pcm)
            .array()
    }
}
