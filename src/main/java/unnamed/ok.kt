package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The controller's conversation turn: the text goes to the assistant (realtime session or the
 * assistant stream) with the conversation it continues; streamed text and audio reach the turn's
 * collector. An answer whose audio was streamed ends the live output; any other answer is spoken.
 */
class ok(
    private val controller: VoiceAssistantController,
    private val turn: Event,
    private val closing: Boolean,
    private val request: FilterSpec,
    private val conversationId: String?,
    private val text: String,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        val collector = controller.resolveRequest(turn, request.inputSource == "AUDIO_TRANSCRIPT")
        try {
            val reply = controller.listener.startTranscription(conversationId ?: "", text, request, VoiceEventListener { collector.invoke(it) })
                as ResultData? ?: return
            if (!controller.isCurrentTurn(turn)) return
            if ((collector.extra as Ref.BooleanRef).element) {
                controller.onResponseStreamed(turn, reply.transcript, reply.text, reply.context ?: "", true)
            } else {
                controller.onTranscriptReceived(turn, AssistantReply(reply.text, false, reply.context, reply.audio), closing, request, true)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (controller.isCurrentTurn(turn)) controller.errorMessageFor(e.message ?: "")
        }
    }
}
