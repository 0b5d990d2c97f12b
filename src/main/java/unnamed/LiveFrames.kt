package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

/**
 * The camera's live tab: while it is chosen and the camera is open, the latest frame goes to the
 * analysis endpoint (LiveFrameUploader) once each frame interval (the capabilities' vision_fps),
 * unless a realtime session takes the frames itself (native speech or MiniMax, without a separate
 * vision pipeline); each answer becomes the scene the camera screen shows for its frame.
 */
object LiveFrames {
    @JvmStatic
    fun start(controller: VoiceAssistantController, mode: MutableState<Any?>) {
        controller.scope.launch {
            while (mode.value == CaptureMode.Live && (controller.uiState.value as UiState).liveMode) {
                delay(LorrotecComposeUtils.frameIntervalNanos / 1_000_000L)
                val realtime = (ExecutionConfig.nativeSpeech || ExecutionConfig.minimaxPipeline) && !ExecutionConfig.separateVisionPipeline
                val frameId = controller.stateLock.version()
                val frame = controller.stateLock.latestFrame() ?: continue
                if (realtime || mode.value != CaptureMode.Live) continue
                val conversation = (controller.uiState.value as UiState).context.conversationId ?: ""
                val result = try {
                    val upload: Any = LiveFrameUploader(frame.bytes, ResolverDeps("https://backend.example"),
                        conversation, ServiceEpochStore.userId ?: "", conversation, 1f, false, "live", null)
                    HttpCall.withContext(Dispatchers.IO, upload as Function2<*, *, *>) as ResultData?
                } catch (e: Exception) {
                    null
                } ?: continue
                if (mode.value != CaptureMode.Live) break
                val state = controller.uiState.value as UiState
                controller.uiState.updateValue(null, UiState.copy(state, null, null, null, null, false, null, null, false, null, null,
                    null, null, false, ScenePrompt(System.currentTimeMillis(), result.text, frameId), null, null, 65535 and 8192.inv()))
            }
        }
    }
}
