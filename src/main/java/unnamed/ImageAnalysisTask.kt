/*
 * Runs as a suspend lambda: invoke starts post on the given continuation, and post wraps the JPEG
 * bytes as an image/jpeg request body and hands it, named camera.jpg, with the question and turn
 * settings to ResolverDeps.postAnalysis.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Posts a camera frame (JPEG bytes) to the analysis endpoint with the question and the turn's
 * settings; gives the parsed answer.
 */
class ImageAnalysisTask(
    private val jpeg: ByteArray,
    private val client: ResolverDeps,
    private val mode: String,
    private val question: String?,
    private val voice: String,
    private val speed: Float,
    private val searchNet: Boolean,
    private val detailMode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { post() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun post(): Any? {
        val image = jpeg.toRequestBody("image/jpeg".toMediaType())
        // postAnalysis gets the raw continuation, so it may answer at once or suspend and later
        // resume c with the answer.
        return suspendCoroutineUninterceptedOrReturn { c ->
            ResolverDeps.postAnalysis(client, image, "camera.jpg", mode, question, voice, speed, searchNet, detailMode, null, c, 0)
        }
    }
}
