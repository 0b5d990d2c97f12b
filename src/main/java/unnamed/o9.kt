/*
 * A coroutine body that uploads the photo and answers the turn, checking after the upload or a
 * failure that the turn is still current.
 */
package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 1: the controller's scene-photo job: the photo is uploaded with the question and the
 * answer is spoken as the turn's reply; a failure is reported with the server's message.
 */
class o9(
    private val controller: VoiceAssistantController,
    private val turn: Event,
    private val spec: FilterSpec,
    private val file: File,
    private val request: VisionRequest,
    completion: Continuation<*>?,
    private val kind: Byte
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        try {
            val result = controller.listener.uploadFile(file, request, spec)
            // If isCurrentTurn is false once the upload returns, the result is dropped.
            if (!controller.isCurrentTurn(turn)) return
            // An AssistantReply is used as is, and a ResultData is rebuilt with false as the
            // second argument. Anything else, null included, becomes an empty reply.
            val reply = when (result) {
                is AssistantReply -> result
                is ResultData -> AssistantReply(result.text, false, result.context, result.audio)
                else -> AssistantReply("", false, null, null)
            }
            controller.onTranscriptReceived(turn, reply, false, spec, true)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the job is not reported as an error.
            throw e
        } catch (e: Exception) {
            if (!controller.isCurrentTurn(turn)) return
            val message = e.message
            // A null or blank message calls errorMessageFor with an empty string; otherwise
            // reportError gets the turn and the message.
            if (message.isNullOrBlank()) controller.errorMessageFor("") else controller.reportError(turn, message)
        }
    }
}
