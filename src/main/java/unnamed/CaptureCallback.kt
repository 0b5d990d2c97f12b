package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The image picker's answer: the picked image is copied into the app's cache and sent to the
 * assistant as a scene photo (nothing happens when the picker was cancelled).
 */
class CaptureCallback(
    private val scope: CoroutineScope, private val cameraActive: Boolean, private val controller: VoiceAssistantController,
    private val context: Context, private val settings: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? {
        val uri = result as? Uri ?: return Unit
        scope.launch {
            val file = withContext(Dispatchers.IO) {
                val target = File(context.cacheDir, "picked-${System.currentTimeMillis()}.jpg")
                context.contentResolver.openInputStream(uri)?.use { input ->
                    target.outputStream().use { input.copyTo(it) }
                } ?: return@withContext null
                target
            }
            if (file != null) VoiceAssistantController.sendScenePhoto(controller, file, "")
        }
        return Unit
    }
}
