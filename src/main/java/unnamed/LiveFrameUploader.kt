/*
 * Checks that one captured frame is JPEG data of an allowed size and submits it to the uploader's
 * multipart analysis as the body of a suspend lambda. invoke casts its two arguments, has create
 * build a fresh instance that carries every captured value plus the new continuation, and then
 * runs that instance's invokeSuspend. On the first run, invokeSuspend validates the bytes and
 * passes itself to submitMultipartAnalysis as the continuation. When that call resumes it, the
 * started flag sends control straight to returning the delivered result.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
class LiveFrameUploader(
    private val frameBytes: ByteArray,
    private val uploader: ResolverDeps,
    private val sessionId: String,
    private val userId: String,
    private val conversationId: String,
    private val scale: Float,
    private val isFinal: Boolean,
    private val label: String,
    completion: Continuation<*>?,
) : BaseCoroutine(2, completion), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as CoroutineScope
        return (create(coroutineScope, p2 as Continuation<*>) as LiveFrameUploader).invokeSuspend(Unit)
    }

    /**
     * The value argument is ignored, because this body never reads its scope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LiveFrameUploader(frameBytes, uploader, sessionId, userId, conversationId, scale, isFinal, label, completion)

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended: Any? = COROUTINE_SUSPENDED
        // False on the first entry and true once submitMultipartAnalysis has been called, so a
        // resumption returns the result instead of validating and uploading again.
        val started = started
        if (started) {
            if (started) {
                ResultChecks.throwIfFailure(result)
                return result
            }
            Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwIfFailure(result)
        val frameBytes = frameBytes

        // Accept only JPEG data (FF D8 marker) of at most 2 MiB
        if (frameBytes.size in 4..0x200000 &&
            frameBytes[0] == (-1).toByte() &&
            frameBytes[1] == (-40).toByte()
        ) {
            val mediaType = "image/jpeg".toMediaType()
            val buffer = frameBytes.toRequestBody(mediaType, 0, frameBytes.size)
            // This is set before the call so that a suspended submission resumes into the result
            // path rather than into a second upload.
            this.started = true
            val analysisStart = uploader.submitMultipartAnalysis(
                file = buffer,
                fileName = "live-frame.jpg",
                sessionId = sessionId,
                userId = userId,
                conversationId = conversationId,
                scale = scale,
                isFinal = isFinal,
                label = label,
                completion = this,
            )
            // The value is either the suspension marker or the analysis result, when the call
            // finished without suspending.
            return if (analysisStart === coroutineSuspended) coroutineSuspended else analysisStart
        }
        // Data that is too short, too long or missing the leading marker ends here with the
        // invalid_live_frame code, and nothing is uploaded.
        Preconditions.throwInvalid("invalid_live_frame")
        return null
    }

    private var started: Boolean = false
}
