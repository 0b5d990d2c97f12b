package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Uploads a photo file to the analysis endpoint (multipart, file part `image` under the file's
 * name) with the question and the turn's settings; gives the parsed answer. The spoken voice is the
 * settings' voice profile; the spec's model names the same slot and is not sent again.
 */
class FileUploadTask(
    private val mode: String,
    private val file: File,
    private val client: ResolverDeps,
    private val question: String?,
    @Suppress("UNUSED_PARAMETER") model: String,
    private val speed: Float,
    private val searchNet: Boolean,
    private val detailMode: String,
    private val voice: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { upload() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun upload(): Any? {
        val image = file.asRequestBody("image/jpeg".toMediaType())
        return suspendCoroutineUninterceptedOrReturn { c ->
            ResolverDeps.postAnalysis(client, image, file.name, mode, question, voice, speed, searchNet, detailMode, null, c, 0)
        }
    }
}
