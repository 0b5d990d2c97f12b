package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class SearchStateHandler(private val owner: VoiceSettingsHolder, private val kind: Byte) : FlowCollector<Any?> {
    suspend fun setSearchQuery(q: String) {
        val parent = owner.controller
        parent.uiState.value = parent.uiState.value.copy(status = Status.Searching(q))
        // The query is only submitted if a ready state arrives within 30 000 ms. On timeout this
        // method leaves the status at Searching.
        val result = withTimeoutOrNull(30_000L) { owner.awaitReadyState() }
        if (result != null) {
            parent.submitQuery(q, force = true)
        }
    }

    override suspend fun emit(value: Any?) {
        // The kind fixes the expected type of each emitted value. Any other type throws
        // ClassCastException.
        when (kind.toInt()) {
            0 -> {
                setSearchQuery(value as String)
            }

            1 -> {
                val pair = value as Pair<*, *>
                val ui = pair.first as UiState
                val enabled = pair.second as Boolean
                // Fallback is refreshed only while the camera is on and the connection failed or
                // an error is set.
                if (ui.cameraEnabled && (ui.connection.type == CameraState.Failed || (ui.error != null))) {
                    CameraFallback.update()
                }
                val fallback = CameraFallback.active
                // A failed connection under active fallback dispatches a status and reconnects.
                if (fallback && enabled && ui.connection.type == CameraState.Failed) {
                    owner.controller.dispatch(StatusEvent())
                    owner.controller.reconnect()
                }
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
                val s = value as StatusEvent
                // Events are forwarded only when the primary analyzer would be active.
                if (owner.controller.state.value.cameraEnabled && AnalyzerFlags.primaryEnabled && !CameraFallback.active) owner.controller.dispatch(
                    s
                )
            }

            3 -> {
                val s = value as StatusEvent
                // Same rule as the previous kind, using the secondary flag.
                if (owner.controller.state.value.cameraEnabled && AnalyzerFlags.secondaryEnabled && !CameraFallback.active) owner.controller.dispatch(
                    s
                )
            }

            else -> {
                val triple = value as Triple<*, *, *>
                val ui = triple.first as UiState
                val session = triple.second as SessionInfo
                val s = triple.third as StatusEvent
                val analyzing = AnalyzerFlags.primaryEnabled || AnalyzerFlags.secondaryEnabled
                val streamer = owner.streamer()
                val listening = ui.listening
                val cameraEnabled = ui.cameraEnabled
                // Streaming needs the camera on, Streaming mode, and neither analyzer enabled.
                val stream = cameraEnabled && session.mode == SessionMode.Streaming && !analyzing
                streamer.activeListening =
                    if (!stream || listening.phase !in listOf(ListeningPhase.LISTENING, ListeningPhase.FOLLOW_UP_WINDOW)) null else listening
                if (!stream && !cameraEnabled) {
                    streamer.lastPrompt = ""
                }
                // Acts only when the streaming state changes, so repeated emissions neither
                // relaunch nor tear down the stream.
                if (stream != streamer.streaming) {
                    streamer.streaming = stream
                    if (stream) {
                        // An already-open gate is not reused by the newly launched stream.
                        if (streamer.readyGate.isOpen()) {
                            streamer.readyGate = ReadyGate()
                        }
                        streamer.streamJob = streamer.scope.launch { streamer.runStream() }
                    } else {
                        streamer.activeListening = null
                        streamer.stopCapture()
                        streamer.pendingReply?.callback?.fail(
                            StreamException("\u0648\u0631\u0648\u062f\u06cc \u062f\u0648\u0631\u0628\u06cc\u0646 \u0645\u062a\u0648\u0642\u0641 \u0634\u062f.")
                        )
                        streamer.pendingReply = null
                        // The close message is sent only when the camera is off, not when
                        // analyzers took over.
                        if (!cameraEnabled) {
                            streamer.socket?.let { socket ->
                                val payload = JsonObject()
                                payload.put("close", "kind")
                                socket.send(payload.toString())
                            }
                        }
                        streamer.socket?.close("camera paused", 1000)
                        streamer.socket = null
                        streamer.streamJob?.cancel()
                        streamer.streamJob = null
                        streamer.streamId = ""
                        streamer.events.value = StatusEvent()
                    }
                }
                // The status is dispatched only under the same camera and analyzer rule.
                if (ui.cameraEnabled && !analyzing) {
                    owner.controller.dispatch(s)
                }
            }
        }
    }
}
