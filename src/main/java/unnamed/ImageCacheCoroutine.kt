package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A picked image (MultiStateLambda kind 1, the picker's answer): its content is copied into the app's cache and the
 * copy goes to the controller as a scene photo, with the text typed in the chat (liveState) as its question, which
 * the field then gives up; an image that can't be read sends nothing.
 */
class ImageCacheCoroutine(
    private val flag: Boolean,
    private val controller: VoiceAssistantController,
    private val context: Context,
    private val uri: Uri,
    private val liveState: rx1,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        val copy = withContext(Dispatchers.IO) {
            val file = File(context.cacheDir, "picked-" + UUID.randomUUID() + ".jpg")
            val input = context.contentResolver.openInputStream(uri) ?: return@withContext null
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            file
        }
        if (copy == null) return
        val text = (liveState.value as String).trim()
        liveState.value = ""
        VoiceAssistantController.sendScenePhoto(controller, copy, text.ifEmpty { null })
    }
}
