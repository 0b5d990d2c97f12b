/*
 * Collects values whose meaning depends on the kind code. Kind 0 runs a typed search: it marks the
 * UI as searching, waits up to 30 s for a ready connection, then submits the query. Kind 1 takes
 * UI state and an enabled flag, switches to camera fallback on failure, reconnects, and feeds both
 * realtime sessions. Kinds 2 and 3 forward a session's status only while that session is in use.
 * Other kinds start or tear down the live stream from UI state, camera session and status. The
 * private extensions below map these names onto the controller, holder and stream client.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
// The names this handler uses for the classes it works with: the live connection's status and
// phase, the camera session and its status, the listen phase, the stream's ready signal and the
// exception that fails its pending turn.
import unnamed.CameraStatus as SessionMode
import unnamed.ListenState as ListeningPhase
import kotlinx.coroutines.CompletableDeferred
import unnamed.SessionLostException as StreamException

class SearchStateHandler(private val owner: VoiceSettingsHolder, private val kind: Byte) : FlowCollector<Any?> {
    /**
     * The searching status is set before the wait, so it shows while the connection comes up.
     */
    suspend fun setSearchQuery(q: String) {
        val parent = owner.controller
        parent.uiState.value = parent.uiState.value.copy(status = Status.Searching(q))
        // If the connection is not ready within 30_000 ms, withTimeoutOrNull gives null and the
        // query is not submitted.
        val result = withTimeoutOrNull(30_000L) { owner.awaitReadyState() }
        if (result != null) {
            parent.submitQuery(q, force = true)
        }
    }

    /**
     * Each value is cast without checks, so its shape must match the kind.
     */
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                setSearchQuery(value as String)
            }

            1 -> {
                val pair = value as Pair<*, *>
                val ui = pair.first as UiState
                val enabled = pair.second as Boolean
                // The fallback is updated only while the camera is on and the connection has
                // failed or an error is set.
                if (ui.cameraEnabled && (ui.connection.type == ConnectionState.Failed || (ui.error != null))) {
                    CameraFallback.update()
                }
                // active is read after the update, so the same emission can lead to a reconnect.
                val fallback = CameraFallback.active
                if (fallback && enabled && ui.connection.type == ConnectionState.Failed) {
                    owner.controller.dispatch(ConnectionStatus())
                    owner.controller.reconnect()
                }
                // A session is active only when the camera is on, its flag is set and fallback is
                // off. For example, camera on, primary flag set and fallback off gives true; with
                // fallback on, both sessions get false.
                owner.primaryAnalyzer().update(
                    ui,
                    enabled,
                    ui.cameraEnabled && AnalyzerFlags.primaryEnabled && !fallback
                )
                owner.secondaryAnalyzer().update(
                    ui,
                    enabled,
                    ui.cameraEnabled && AnalyzerFlags.secondaryEnabled && !fallback
                )
            }

            2 -> {
                val s = value as ConnectionStatus
                // Kind 2 follows the primary flag and kind 3 the secondary one.
                if (owner.controller.state.value.cameraEnabled && AnalyzerFlags.primaryEnabled && !CameraFallback.active) owner.controller.dispatch(
                    s
                )
            }

            3 -> {
                val s = value as ConnectionStatus
                if (owner.controller.state.value.cameraEnabled && AnalyzerFlags.secondaryEnabled && !CameraFallback.active) owner.controller.dispatch(
                    s
                )
            }

            else -> {
                val triple = value as Triple<*, *, *>
                val ui = triple.first as UiState
                val session = triple.second as CameraSessionState
                val s = triple.third as ConnectionStatus
                val analyzing = AnalyzerFlags.primaryEnabled || AnalyzerFlags.secondaryEnabled
                val streamer = owner.streamer()
                val listening = ui.listening
                val cameraEnabled = ui.cameraEnabled
                // Streaming needs the camera on, a session in Streaming mode and neither session
                // flag set. With the camera on, Streaming mode and the primary flag set, stream is
                // false.
                val stream = cameraEnabled && session.mode == SessionMode.Streaming && !analyzing
                // The stream sees the listening state only in the LISTENING or FOLLOW_UP_WINDOW
                // phase. Otherwise it gets null.
                streamer.activeListening =
                    if (!stream || listening.phase !in listOf(ListeningPhase.LISTENING, ListeningPhase.FOLLOW_UP_WINDOW)) null else listening
                if (!stream && !cameraEnabled) {
                    streamer.lastPrompt = ""
                }
                // Acts only when stream changes, so repeated emissions with the same value neither
                // relaunch nor tear down twice.
                if (stream != streamer.streaming) {
                    streamer.streaming = stream
                    if (stream) {
                        // A completed ready gate is replaced, so waiters block until the new
                        // stream signals again.
                        if (streamer.readyGate.isOpen()) {
                            streamer.readyGate = CompletableDeferred()
                        }
                        // Launched in the streamer's scope, not the collector's, so the stream
                        // outlives this emit.
                        streamer.streamJob = streamer.scope.launch { streamer.runStream() }
                    } else {
                        streamer.activeListening = null
                        streamer.stopCapture()
                        // The waiting turn is failed with an exception before it is dropped, so
                        // whoever awaits its result is released.
                        streamer.pendingReply?.callback?.fail(
                            StreamException("\u0648\u0631\u0648\u062f\u06cc \u062f\u0648\u0631\u0628\u06cc\u0646 \u0645\u062a\u0648\u0642\u0641 \u0634\u062f.")
                        )
                        streamer.pendingReply = null
                        // The close message is sent only when the camera is off, not when it is
                        // paused. It goes out before the socket is closed.
                        if (!cameraEnabled) {
                            streamer.socket?.let { socket ->
                                val payload = JsonObject()
                                payload.put("close", "kind")
                                socket.send(payload.toString())
                            }
                        }
                        streamer.socket?.close("camera paused", 1000)
                        streamer.socket = null
                        // After teardown the job, turn id and status are reset to their empty
                        // defaults.
                        streamer.streamJob?.cancel()
                        streamer.streamJob = null
                        streamer.streamId = ""
                        streamer.events.value = ConnectionStatus()
                    }
                }
                // Without a session flag set, the incoming status goes straight to the controller.
                // Otherwise kinds 2 and 3 forward it.
                if (ui.cameraEnabled && !analyzing) {
                    owner.controller.dispatch(s)
                }
            }
        }
    }
}

/** The search's status in the UI state: the query as the turn's transcript, marked as on its way (busy). */
private fun Any?.copy(status: Status.Searching): UiState =
    UiState.copy(this as UiState, null, null, status.query, null, true, null, null, false, null, null, null, null, false, null, null, null, 65535 and (4 or 16).inv())

/** Waits until the live connection the controller shows is ready. */
private suspend fun VoiceSettingsHolder.awaitReadyState(): UiState =
    controller.uiState.first { (it as UiState).connection.phase == unnamed.ConnectionState.Ready } as UiState

/**
 * The query goes to the controller as typed text. The controller takes typed input at once, so
 * force asks nothing more of it.
 */
@Suppress("UNUSED_PARAMETER")
private fun VoiceAssistantController.submitQuery(text: String, force: Boolean) =
    VoiceAssistantController.handleUserInput(this, text, false, false, 0)

/** The controller's UI state, and a connection status set on it. */
@Suppress("UNCHECKED_CAST")
private val VoiceAssistantController.state: StateFlow<UiState> get() = uiState as StateFlow<UiState>
/**
 * Sets the controller's status directly.
 */
private fun VoiceAssistantController.dispatch(status: unnamed.ConnectionStatus) = setStatus(status)

/** The camera is on in live mode; the listening state is the current turn's detection. */
private val UiState.cameraEnabled: Boolean get() = cameraActive
private val UiState.listening: DetectionState get() = detection
private val unnamed.ConnectionStatus.type: unnamed.ConnectionState get() = phase
private val unnamed.CameraSessionState.mode: unnamed.CameraStatus get() = status

/** The realtime sessions (Gemini live, the MiniMax line) and the live conversation stream. */
private fun VoiceSettingsHolder.primaryAnalyzer(): GeminiLiveSession = getLiveSession()
private fun VoiceSettingsHolder.secondaryAnalyzer(): LiveVoiceSession = getMinimaxSession()
private fun VoiceSettingsHolder.streamer(): StreamClient = getLiveConversation()
private fun GeminiLiveSession.update(ui: UiState, enabled: Boolean, active: Boolean) = updateState(ui, enabled, active)
private fun LiveVoiceSession.update(ui: UiState, enabled: Boolean, active: Boolean) = onVoiceStateChanged(ui, enabled, active)

/** The live conversation under the names the handler uses. */
private var StreamClient.lastPrompt: String
    get() = transcript
    set(value) { transcript = value }
/**
 * Assigning replaces the client's ready signal, and later waiters see the new deferred.
 */
private var StreamClient.readyGate: kotlinx.coroutines.CompletableDeferred<Unit>
    get() = readySignal
    set(value) { readySignal = value }
private var StreamClient.streamJob: Job?
    get() = connectJob
    set(value) { connectJob = value }
private var StreamClient.pendingReply: ConversationTurn?
    get() = pendingTurn
    set(value) { pendingTurn = value }
private var StreamClient.streamId: String
    get() = turnId
    set(value) { turnId = value }
private val StreamClient.events get() = state
private suspend fun StreamClient.runStream() = connect()
private fun StreamClient.stopCapture() = clearBuffers()
/**
 * isCompleted is also true after exceptional completion or cancellation.
 */
private fun kotlinx.coroutines.CompletableDeferred<*>.isOpen(): Boolean = isCompleted
private val ConversationTurn.callback: kotlinx.coroutines.CompletableDeferred<ResultData> get() = result
/**
 * completeExceptionally has no effect and returns false if the deferred has already completed.
 */
private fun kotlinx.coroutines.CompletableDeferred<*>.fail(error: Throwable) = completeExceptionally(error)
