package unnamed

import java.util.function.Supplier
import kotlinx.coroutines.flow.MutableStateFlow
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

    // The assistant as the live sessions' microphone pump reaches it (services.chat).

    /** The turn a spoken live turn belongs to: the current one, while the conversation it was heard in is still the current one. */
    fun turnFor(conversation: ConversationContext): Event? {
        val state = uiState.value
        return if (state.conversation?.conversationId == conversation.conversationId) state.current.turn else null
    }

    /** Where a spoken live turn's text and audio go as they arrive; none, so the answer comes whole through [submit]. */
    fun replyFor(turn: Event, style: Any?): VoiceEventListener? = null

    /** The assistant settings (AssistantSettings) the reply is made with. */
    val settings: Supplier<Any?> get() = Supplier { null }

    fun isCurrent(turn: Event): Boolean = uiState.value.current.turn == turn

    /** An action for the chat on a reply channel; the end of the user's speech (kind 3) needs nothing more, as the answer follows. */
    fun dispatch(channel: ReplyChannel, action: ChatAction) {}

    /** The chat input's unsent text, kept by the draft sync (SuspendWorker mode 5) as it is typed; none where the assistant keeps no draft. */
    val draft: MutableStateFlow<String>? get() = null

    fun setDraft(text: String) {
        draft?.value = text
    }

    /** Blank input clears the draft. */
    fun clearDraft() {
        draft?.value = ""
    }

    /** A stream turn's answer applied to the current turn (SuspendWorker mode 7): what the user said, the answer, the conversation; spoken: its audio was already played. */
    fun applyTurn(turn: Turn, spoken: Boolean) {
        val state = uiState.value
        submit(state.current.turn, state.transcript ?: "", turn.text, state.conversation?.conversationId ?: "", spoken || turn.audio)
    }
}
