package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The controller's speech job for a reply: speaks the answer in the conversation's style, then listens again when the settings ask for it (never after closing). */
class ek(
    private val controller: VoiceAssistantController,
    private val turn: Event,
    private val answer: String,
    private val reply: AssistantReply,
    private val closing: Boolean,
    private val spec: FilterSpec,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { speak() }.startCoroutineUninterceptedOrReturn(completion)

    private fun speak() {
        val style = (controller.uiState.value as UiState).context.speechStyle
        val audio = if (closing) null else reply.audio
        controller.speakReply(turn, SpeechRequest(answer, audio, style, !closing), spec.autoFollowUp && !closing, null)
    }
}
