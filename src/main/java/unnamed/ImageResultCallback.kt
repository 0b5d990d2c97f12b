package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** The camera app's preview photo: saved as a JPEG in the cache and sent to the assistant as a scene photo. */
class ImageResultCallback(
    private val scope: CoroutineScope, private val context: Context, private val controller: VoiceAssistantController,
    private val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? {
        val bitmap = result as? Bitmap ?: return Unit
        scope.launch {
            val file = withContext(Dispatchers.IO) {
                File(context.cacheDir, "photo-${System.currentTimeMillis()}.jpg").also { target ->
                    target.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                }
            }
            VoiceAssistantController.sendScenePhoto(controller, file, "")
        }
        return Unit
    }
}
