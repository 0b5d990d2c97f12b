package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The voice assistant as the live sessions see it: its UI state (the current turn and conversation)
 * and where a live turn's result, error and connection status go. The Gemini and MiniMax sessions
 * call the same things by different names.
 */
interface LiveAssistant {
    val uiState: StateFlow<UiState>

    /** A turn failed (turn is null when no turn was running). */
    fun onError(turn: Event?, message: String)

    fun onStatusChanged(status: ConnectionStatus)

    /** A turn the user spoke to the live session finished: what was heard, the answer and the context to continue. */
    fun submit(turn: Event, input: String, spoken: String, context: String, hasAudioOutput: Boolean)

    val store: LiveAssistant get() = this

    fun reportVoiceError(turn: Event?, message: String) = onError(turn, message)

    fun updateVoiceConnection(status: ConnectionStatus) = onStatusChanged(status)

    fun completeVoiceTurn(turn: Event, input: String, spoken: String, context: String, hasAudioOutput: Boolean) =
        submit(turn, input, spoken, context, hasAudioOutput)
}
