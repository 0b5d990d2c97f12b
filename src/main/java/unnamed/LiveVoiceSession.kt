/*
 * Keeps one streaming voice connection to a server over an OkHttp WebSocket and routes the
 * server's JSON messages for the current turn either to a reply sink or to a prompt call that is
 * waiting for them. onVoiceStateChanged decides from the UI state whether the connection should be
 * up. It either starts runConnection in a coroutine recorded as pingJob or tears the connection
 * and its queued audio down. runConnection opens the socket, runs the handshake and the microphone
 * pump that drains audioQueue, then dispatches each message until the socket drops, retrying with
 * capped exponential backoff. advanceCamera sends a prompt once the phase is Ready and suspends
 * until handleServerMessage or handleError settles its PendingTurn. sessionId and generation are
 * bumped on teardown, so a message loop or queued audio from an earlier connection or stream can
 * tell it is stale.
 */
package unnamed

import android.os.SystemClock
import android.util.Base64
import kotlinx.coroutines.CancellationException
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
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString.Companion.toByteString
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import unnamed.ConnectionState as ConnectionPhase
import unnamed.Event as RequestToken
import unnamed.AppHost as Container
import unnamed.VoiceEventListener as ReplySink
import unnamed.SpeechDetector as TurnCounters
import unnamed.AudioBuffer as RecentWindow
import unnamed.AssistantOutput.TextDelta as ReplyText
import unnamed.AssistantOutput.AudioChunk as ReplyAudio
import unnamed.AssistantOutput.InputText as ReplyTranscript
import unnamed.HttpClients.forBaseUrl as clientForBaseUrl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Mutable session state is shared by the message loop, the pump and the UI callbacks; stateReader
 * is the read-only view of the connection phase and its message.
 */
class LiveVoiceSession(
    private val scope: CoroutineScope,
    private val setup: AppSettings,
    private val container: Container,
    sink: Function0<Any?>
) {
    private val sink: Function0<Any?> = sink

    private var startedAt = 0L
    private var baseUrl = ""
    /**
     * Raised for every connection attempt and on every teardown; a message loop whose id no longer
     * equals it stops reading.
     */
    @JvmField var sessionId = 0L
    private var lastSeenAt = 0L
    /**
     * Receives the streamed text, audio and transcript of currentTurn; it is set to null whenever
     * that turn ends or is dropped.
     */
    var responseChannel: ReplySink? = null
    /**
     * Reported as spokeAloud when the turn completes; advanceCamera clears it before sending.
     */
    private var audioReceived = false
    /**
     * Extra allowance added to the backpressure limit in sendAudio; resetStreams and the server's
     * "image" message set it back to zero.
     */
    private var pendingBytes = 0L
    @JvmField var lastContext = ""
    /**
     * The only turn whose messages are accepted: handleServerMessage ignores any message with a
     * different turn key.
     */
    var currentTurn: RequestToken? = null
    /**
     * Non-null only while advanceCamera waits for its reply, and at most one exists at a time.
     */
    private var pendingTurn: PendingTurn? = null
    /**
     * The resume handle from the server's ready message. It is cleared when the base URL or the
     * context id changes, when an active turn is dropped, or when the server reports
     * resume_expired.
     */
    @JvmField var partialText = ""
    var socket: WebSocket? = null
    /**
     * The coroutine running runConnection that was started by onVoiceStateChanged; null means none
     * is registered.
     */
    var pingJob: Job? = null
    var speaking = false
    /**
     * While set, onVoiceStateChanged never asks for listening, even for a pending prompt.
     */
    var suspended = false

    /**
     * Keeps the reconnect loop running; handleError does nothing while it is false.
     */
    @Volatile private var active = false
    @Volatile private var closing = false
    /**
     * Gates offerAudio, so microphone frames are queued only while streaming is wanted.
     */
    @Volatile private var shouldListen = false
    /**
     * Raised by resetStreams and stamped on each queued AudioChunk, so chunks from before a reset
     * can be told apart.
     */
    @Volatile @JvmField var generation = 0L
    @Volatile private var paused = false
    /**
     * Set once five attempts in a row have failed; while it is set, onVoiceStateChanged will not
     * restart the connection.
     */
    private var disabled = false

    /** The names the conversation client uses: running is active, finishing is disabled (given up after failures). */
    var running: Boolean
        get() = active
        set(value) { active = value }
    var finishing: Boolean
        get() = disabled
        set(value) { disabled = value }

    fun reset() = resetStreams()

    /**
     * A read timeout of 0 turns the read timeout off, so an idle open socket is not dropped; the
     * 10 s ping interval keeps the socket checked instead.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(20L, TimeUnit.SECONDS)
        .readTimeout(0L, TimeUnit.SECONDS)
        .pingInterval(10L, TimeUnit.SECONDS)
        .build()

    // Dropped audio chunks are wiped so their samples do not linger in memory
    private val audioQueue = Channel<AudioChunk>(256, onUndeliveredElement = { it.pcm.fill(0) })
    /**
     * Starts at the default ConnectionStatus(), which onVoiceStateChanged restores when listening
     * stops.
     */
    private val stateFlow = MutableStateFlow(ConnectionStatus())
    val stateReader: StateFlow<ConnectionStatus> = stateFlow.asStateFlow()

    /**
     * resetStreams resets both this and recentWindow at every stream reset.
     */
    private val turnCounters = TurnCounters()
    private val recentWindow = RecentWindow(10)

    init {
        // Runs one connection pass right away, but the attempt loop only proceeds while active is
        // set.
        scope.launch { runConnection() }
    }

    /**
     * Connects if needed, sends one text prompt with an optional image, and suspends until the
     * reply. It calls onVoiceStateChanged with enabled=false: the pending turn makes listening
     * wanted, so the connection starts, but shouldListen stays false and the microphone is not
     * streamed. It waits 20 s for Ready and then up to 300 s for the reply; either timeout throws
     * out of here.
     */
    suspend fun advanceCamera(text: String, sink: ReplySink, bytes: ByteArray?): ResultData {
        // A second concurrent prompt fails with IllegalStateException before touching any state.
        check(pendingTurn == null)
        disabled = false
        val pending = PendingTurn(CompletableDeferred())
        pendingTurn = pending
        // The turn is read from the UI store now; its key tags the request and filters the
        // replies.
        val turn = container.services.assistant.store.uiState.value.voice.turn

        try {
            onVoiceStateChanged(container.services.assistant.store.uiState.value, false, true)
            withTimeout(20_000L) {
                stateFlow.first { it.phase == ConnectionPhase.Ready }
            }
            // The first call above returned on Ready, and this confirms the phase is still Ready
            // before the turn is installed.
            check(stateFlow.value.phase == ConnectionPhase.Ready)
            currentTurn = turn
            responseChannel = sink
            audioReceived = false

            val goal = JsonObject()
            // putUnder takes the value first and the key second, so this builds
            // {"kind":"text","turn":"id:seq","text":...}; NO_WRAP keeps the base64 image on one
            // line.
            goal.putUnder("text", "kind")
            goal.putUnder(turnKey(turn), "turn")
            goal.putUnder(text, "text")
            if (bytes != null) {
                goal.putUnder(Base64.encodeToString(bytes, Base64.NO_WRAP), "image")
            }
            sendJson(goal)
            // Completed normally by the "complete" or "image_unsupported" message, or
            // exceptionally by handleError, in which case await rethrows that exception here.
            return withTimeout(300_000L) { pending.result.await() }
        } finally {
            // Clears only its own pending slot, in case another call has installed a newer one.
            if (pendingTurn === pending) {
                pendingTurn = null
            }
            // The turn is still current only when no reply settled it, for example on a timeout or
            // a cancellation; dropping the turn and cancelling the socket abandons whatever is
            // still streaming for it.
            if (currentTurn == turn) {
                currentTurn = null
                responseChannel = null
                socket?.cancel()
            }
        }
    }

    /** The conversation client's name for advanceCamera. */
    suspend fun sendPrompt(text: String, sink: ReplySink, bytes: ByteArray?): ResultData = advanceCamera(text, sink, bytes)

    /**
     * Empties per-stream state: the generation moves on and every chunk still queued is drained
     * with tryReceive until the queue is empty, its bytes zeroed.
     */
    fun resetStreams() {
        pendingBytes = 0L
        generation++
        speaking = false
        turnCounters.reset()
        recentWindow.reset()
        while (true) {
            val chunk = audioQueue.tryReceive().getOrNull() ?: return
            chunk.bytes.fill(0)
        }
    }

    /**
     * Makes up to five connection attempts while active. An attempt ends when its message channel
     * closes, a server error arrives or an exception is thrown, and each ending waits before the
     * next try. Example: failures right away wait 500, 1000, 2000, 4000 and 8000 ms, then the
     * session gives up.
     */
    suspend fun runConnection() {
        // Compared with pingJob at the end, so that only the registered run clears the shared
        // socket.
        val job = coroutineContext[Job]
        setup.prepare()
        val url = "https://api.example".trimEnd('/')
        // A different base URL invalidates the resume handle and the context.
        if (url != baseUrl) {
            baseUrl = url
            partialText = ""
            lastContext = ""
        }
        var lastError = ""
        var attempt = 0

        try {
            while (active && coroutineContext.isActive && attempt < 5) {
                val id = ++sessionId
                // Unbounded, so messages buffer without limit until this loop reads them; closing
                // it in the finally block ends the for loop.
                val messages = Channel<String>(Channel.UNLIMITED)
                var closeReason: String? = null
                // What the socket's listener reports: the server's close reason, and the failure shown when every attempt fails.
                val closeRef = Ref.ObjectRef<String?>()
                val errorRef = Ref.ObjectRef<String>().apply { element = lastError }
                // A null context id counts as empty; a change of context discards the resume
                // handle.
                val pk = container.services.assistant.store.uiState.value.session.contextId ?: ""
                if (lastContext != pk) {
                    lastContext = pk
                    partialText = ""
                }

                // The first attempt shows Connecting and every retry shows Reconnecting.
                val phase = if (attempt == 0) ConnectionPhase.Connecting else ConnectionPhase.Reconnecting
                stateFlow.value = ConnectionStatus(phase, "در حال اتصال به خط صوتی MiniMax…")

                // The http(s) base URL is turned into a ws(s) URL for the socket path, and the
                // bearer token is read for each attempt.
                val request = Request.Builder()
                    .url(url.replace("https://", "wss://").replace("http://", "ws://") + "/api/v1/minimax/live")
                    .header("Authorization", "Bearer " + ServiceEpochStore.authToken())
                    .header("X-Lorrotec-Execution-Path", "cloud")
                    .build()

                val ws = clientForBaseUrl(httpClient, url).newWebSocket(request, RealtimeSocketListener(this, id, messages, closeRef, errorRef, 1))
                socket = ws
                val connectedAt = SystemClock.elapsedRealtime()
                var pump: Job? = null
                var errorHandled = false

                try {
                    // The handshake reads the same channel with a 30 s limit; any non-cancellation
                    // exception here lands in the catch below and counts as a dropped connection.
                    Timeouts.withTimeout(30_000L, SuspendWorker(MessageChannel(messages as Channel<Any?>), this, null, 27.toByte()))
                    // The microphone pump of this connection: it streams the user's turns while it is up.
                    pump = HttpCall.launch(scope, null, null, SuspendWorker(this, null, 26.toByte()), 3)
                    for (text in messages) {
                        // A newer connection attempt has taken over
                        if (id != sessionId) break
                        val root = JsonObject(text)
                        when (root.getString("kind")) {
                            "ping" -> {
                                // The server's keepalive is answered with a message of kind
                                // "ping".
                                val pong = JsonObject()
                                pong.putUnder("ping", "kind")
                                sendJson(pong)
                            }
                            "error", "reconnect" -> {
                                // Marks the error as reported, so the generic drop message below
                                // is not reported a second time.
                                errorHandled = true
                                handleError(root.optString("text", ""))
                                break
                            }
                            else -> handleServerMessage(root)
                        }
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine stops instead of reconnecting.
                    throw e
                } catch (e: Exception) {
                    // Treated like a dropped connection below
                } finally {
                    // The pump stops before the socket is cancelled, and the listener's close
                    // reason and last failure are read once the loop is done.
                    pump?.cancel()
                    closeReason = closeRef.element
                    lastError = errorRef.element
                    ws.cancel()
                    messages.close()
                    // Another run may already own the field, so it is cleared only if it still
                    // holds this socket.
                    if (socket === ws) {
                        socket = null
                    }
                }

                // Listening was turned off during the connection, so the session leaves without
                // reporting anything.
                if (!active) break
                // An unreported drop is reported with the server's close reason, or else a fixed
                // message.
                if (!errorHandled) handleError(
                    closeReason
                        ?: "\u0627\u0631\u062a\u0628\u0627\u0637 \u062e\u0637 \u0635\u0648\u062a\u06cc MiniMax \u0642\u0637\u0639 \u0634\u062f\u061b \u067e\u0631\u0633\u0634 \u0646\u0627\u062a\u0645\u0627\u0645 \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f."
                )
                // A connection that stayed up long enough restarts the backoff
                if (SystemClock.elapsedRealtime() - connectedAt > 30_000L) {
                    // A connection that was up for more than 30 s counts as healthy, so the next
                    // wait starts again from 500 ms.
                    attempt = 0
                }
                var backoff = 500L shl attempt
                if (backoff > 8_000L) {
                    backoff = 8_000L
                }
                delay(backoff)
                attempt++
            }

            // Still active after the loop means the attempts ran out: the session marks itself
            // disabled, stops streaming, publishes Failed with the last listener failure or a
            // fixed text, and informs the assistant.
            if (active) {
                disabled = true
                shouldListen = false
                val message = lastError.ifBlank {
                    "\u0627\u062a\u0635\u0627\u0644 \u0635\u0648\u062a\u06cc \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f. \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f."
                }
                stateFlow.value = ConnectionStatus(ConnectionPhase.Failed, message)
                container.services.assistant.reportVoiceError(currentTurn, stateFlow.value.message)
                container.services.assistant.updateVoiceConnection(stateFlow.value)
            }
        } finally {
            // A run that is not the registered pingJob leaves the socket alone, since a newer run
            // may be using it.
            if (pingJob === job) {
                socket?.cancel()
                socket = null
                pingJob = null
            }
        }
    }

    /**
     * Messages are ignored when no turn is current or their turn key differs; for example, with
     * current key "a:3", a message for "a:2" is dropped.
     */
    fun handleServerMessage(root: JsonObject) {
        val token = currentTurn ?: return
        if (turnKey(token) != root.optString("turn", "")) return

        when (root.getString("kind")) {
            "interrupted" -> {
                // The server cut the reply short: the turn and its streams are dropped and the
                // assistant is told with an error.
                currentTurn = null
                responseChannel = null
                resetStreams()
                container.services.assistant.reportVoiceError(
                    token,
                    "\u067e\u0627\u0633\u062e MiniMax \u0642\u0637\u0639 \u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f."
                )
            }
            "complete" -> {
                // The context from the completion replaces lastContext, and a blank value reaches
                // ResultData as null.
                lastContext = root.optString("context", "")
                val transcript = root.optString("input", "")
                val text = root.optString("text", "")
                currentTurn = null
                resetStreams()
                val responseRecorded = pendingTurn
                // A waiting prompt receives the result; otherwise the assistant records the
                // finished voice turn.
                if (responseRecorded != null) {
                    responseRecorded.result.complete(
                        ResultData(
                            text,
                            turnKey(token),
                            null,
                            lastContext.takeIf { it.isNotBlank() },
                            provider = "minimax",
                            spokeAloud = audioReceived,
                            transcript = transcript
                        )
                    )
                } else {
                    container.services.assistant.completeVoiceTurn(token, transcript, text, lastContext, audioReceived)
                }
                responseChannel = null
            }
            "text" -> {
                responseChannel?.emit(ReplyText(root.getString("text")))
            }
            "image_unsupported" -> {
                // Without a "text" field, a fixed message is used.
                val text = root.optString(
                    "text",
                    "\u0645\u062f\u0644 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647 \u0648\u0631\u0648\u062f\u06cc \u062a\u0635\u0648\u06cc\u0631 \u0631\u0627 \u0646\u0645\u06cc\u200c\u067e\u0630\u06cc\u0631\u062f\u061b \u0644\u0637\u0641\u0627\u064b \u0627\u0632 \u0645\u062f\u0644\u06cc \u0628\u0627 \u0642\u0627\u0628\u0644\u06cc\u062a \u0628\u06cc\u0646\u0627\u06cc\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f."
                )
                // For a waiting prompt, the refusal becomes the prompt's reply, with nothing
                // spoken; otherwise it is reported as an error and the turn stays current.
                val responseRecorded = pendingTurn
                if (responseRecorded != null) {
                    currentTurn = null
                    resetStreams()
                    responseRecorded.result.complete(
                        ResultData(
                            text,
                            turnKey(token),
                            null,
                            lastContext.takeIf { it.isNotBlank() },
                            provider = "minimax",
                            spokeAloud = false
                        )
                    )
                    return
                }
                container.services.assistant.reportVoiceError(token, text)
            }
            "audio" -> {
                // A failed check here throws out of the message loop, where runConnection treats
                // it as a dropped connection and reconnects.
                check(root.getInt("rate") == 24000)
                val audio = Base64.decode(root.getString("data"), Base64.NO_WRAP)
                // 16-bit PCM frames, at most 100 ms at 24 kHz
                check(audio.size in 2..4800 && audio.size % 2 == 0)
                audioReceived = true
                responseChannel?.emit(ReplyAudio(audio))
            }
            "image" -> {
                // The server acknowledged an image, so the extra backpressure allowance is
                // dropped.
                pendingBytes = 0L
            }
            "input" -> {
                responseChannel?.emit(ReplyTranscript(root.getString("text")))
            }
        }
    }

    /**
     * Fails the current turn. A waiting prompt gets the exception and this method returns without
     * reporting it or touching the socket; advanceCamera's finally block then clears pendingTurn.
     */
    fun handleError(message: String) {
        if (!active) return
        val interruptedTurn = currentTurn
        if (interruptedTurn != null) partialText = ""
        resetStreams()
        currentTurn = null
        responseChannel = null
        pendingTurn?.result?.completeExceptionally(IllegalStateException(message))
        if (pendingTurn != null) {
            return
        }
        // With no prompt waiting, the assistant is told and the socket is cancelled, so
        // runConnection's loop ends and retries.
        container.services.assistant.reportVoiceError(interruptedTurn, message)

        stateFlow.value = ConnectionStatus(ConnectionPhase.Reconnecting, message)
        socket?.cancel()
        socket = null
    }

    fun sendJson(payload: JsonObject) {
        val ws = socket
        // Throws IllegalStateException when there is no socket or OkHttp refuses the message,
        // which it does once the socket is closing or its outgoing buffer is full.
        check(ws?.send(payload.toString()) == true)
    }

    fun sendAudio(audio: ByteArray) {
        // queueSize counts bytes accepted by OkHttp but not yet sent; with no socket, the maximum
        // value makes the check fail.
        val queuedBytes = socket?.queueSize() ?: Long.MAX_VALUE
        // Example: with pendingBytes 0 and 70_000 bytes queued, the limit of 64_000 is exceeded
        // and the call throws instead of queueing more audio.
        check(
            queuedBytes <= BackpressureLimitBytes + pendingBytes
        ) { "minimax_backpressure" }
        check(
            socket?.send(audio.toByteString()) == true
        )
    }

    fun onVoiceStateChanged(p0: UiState, enabled: Boolean, available: Boolean) {
        // Listening is wanted when not suspended and either a prompt is waiting, or voice is
        // available and enabled and the listen state is one of the five active states; for
        // example, enabled with THINKING gives true.
        val nextListening = !suspended && (pendingTurn != null || available && enabled && listOf(
            ListenState.LISTENING,
            ListenState.FOLLOW_UP_WINDOW,
            ListenState.THINKING,
            ListenState.SPEAKING,
            ListenState.INTERRUPTED
        ).contains(p0.voice.listenState))
        // A connection kept only for a prompt (enabled false) leaves shouldListen false, so
        // offerAudio queues nothing.
        shouldListen = nextListening && available && enabled && !suspended && !disabled

        // After giving up, requests to listen are ignored until listening is no longer wanted,
        // which clears disabled on the next line.
        if (nextListening && disabled) return
        if (!nextListening) disabled = false

        val turn = currentTurn
        // The UI moved to another turn: the old turn's connection is torn down entirely, and
        // because pingJob is now null, the block below starts a fresh run.
        if (turn != null && turn != p0.voice.turn) {
            currentTurn = null
            responseChannel = null
            resetStreams()
            sessionId++
            pingJob?.cancel()
            pingJob = null
            socket?.cancel()
            socket = null
            partialText = ""
        }

        // Acts when the wanted state flips, or when listening is wanted but no run is registered.
        if (nextListening != active || pingJob == null && nextListening) {
            active = nextListening
            if (!nextListening) {
                sessionId++
                pingJob?.cancel()
                pingJob = null
                socket?.cancel()
                socket = null
                if (currentTurn != null) partialText = ""
                resetStreams()
                currentTurn = null
                responseChannel = null

                stateFlow.value = ConnectionStatus()
                return
            }
            if (pingJob == null) {
                // The job is started lazily so that pingJob is assigned before runConnection runs,
                // which its final pingJob === job check relies on.
                val job = scope.launch(start = CoroutineStart.LAZY) { runConnection() }
                pingJob = job
                job.start()
            }
        }
    }

    // The session as the microphone pump and handshake (SuspendWorker modes 25 to 27) read it.
    val app: Container get() = container
    val status: MutableStateFlow<ConnectionStatus> get() = stateFlow
    val streaming: Boolean get() = shouldListen
    var activeTurn: RequestToken?
        get() = currentTurn
        set(value) { currentTurn = value }
    var activeReply: ReplySink?
        get() = responseChannel
        set(value) { responseChannel = value }
    var videoBytes: Long
        get() = pendingBytes
        set(value) { pendingBytes = value }
    var resumeToken: String
        get() = partialText
        set(value) { partialText = value }
    val voiceDetector: TurnCounters get() = turnCounters
    val preRoll: RecentWindow get() = recentWindow
    val camera: NetworkPolicy? get() = container.cameraSession
    @JvmField var interrupted = false
    @JvmField var turnStartedAt = 0L
    @JvmField var lastVoiceAt = 0L
    /** What the server's ready message said: a native speech-to-speech model, and whether it takes camera frames. */
    @JvmField var nativeRealtime = false
    @JvmField var visionSupported = false

    fun reportError(message: String) = handleError(message)

    fun send(payload: JsonObject) = sendJson(payload)

    /** A 20 ms microphone frame of the app's capture (16 kHz PCM16, its clock's time), queued for the pump while audio is wanted. */
    fun offerAudio(frame: ByteArray, capturedAt: Long) {
        // The frame is copied, so the caller can reuse its buffer; trySend drops the frame when
        // the 256-chunk queue is full. Each chunk carries the current generation and the session
        // state at capture.
        if (streaming) audioQueue.trySend(AudioChunk(frame.copyOf(), generation, capturedAt, container.services.assistant.store.uiState.value.session))
    }

    /**
     * The server's answer to the connection's opening: "ready" with the audio formats keeps the
     * resume handle and what the model offers and marks the connection Ready; an expired resume
     * handle is dropped.
     */
    fun handleMessage(message: JsonObject) {
        // Checked before the kind, so an expired handle is dropped whatever else the message says.
        if (message.optString("code", "") == "resume_expired") {
            partialText = ""
            return
        }
        if (message.optString("kind", "") != "ready") return
        // Any other audio format throws IllegalStateException instead of marking the connection
        // Ready.
        check(message.getString("input") == "pcm16/16000/mono" && message.getString("output") == "pcm16/24000/mono")
        partialText = message.getString("resume")
        nativeRealtime = message.optBoolean("native_realtime", false)
        visionSupported = message.optBoolean("vision_supported", false)
        stateFlow.value = ConnectionStatus(ConnectionPhase.Ready, "")
    }

    /** The next queued microphone chunk, in the form of the hand-written coroutine bodies (continuation passed). */
    fun takeChunk(continuation: Continuation<Any?>): Any? =
        suspend { audioQueue.receive() }.startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        // Bytes that may wait in OkHttp's outgoing queue before sendAudio refuses more, on top of
        // pendingBytes.
        private const val BackpressureLimitBytes = 64_000L

        // Joins the token's id and seq with a colon, for example id "a" and seq 3 give "a:3"; the
        // server echoes this as "turn".
        fun turnKey(token: RequestToken): String = token.id + ":" + token.seq

        fun turnId(token: RequestToken): String = turnKey(token)
    }
}
