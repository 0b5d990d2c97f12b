package unnamed

import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Kind 7: an utterance the built-in pipeline cut out (request, PCM16 16 kHz) is transcribed on the
 * speech server's socket (SpeechTranscriptHandler speaks its protocol) in the capture's scope; the
 * transcript goes to [target] on the main thread while the capture still serves the request, and a
 * failed transcription is reported as no usable audio. The job is the capture's pending job, so a
 * reset or a state change cancels it.
 */
class WrappedCallback(
    @JvmField val capture: AudioCapture,
    @JvmField val target: FlagCallback,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(request: Any?, pcm: Any?) {
        val state = request as DetectionState
        val audio = pcm as ByteArray
        val generation = capture.restartCounter.get()
        capture.pendingJob = capture.scope.launch {
            val result = try {
                transcribe(state, audio)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            } finally {
                audio.fill(0)
            }
            capture.mainHandler.post {
                if (AudioCapture.isCurrent(capture, generation, state)) {
                    if (result != null) target.invoke(state, result) else capture.service.onWakeCandidate(state)
                }
            }
        }
    }

    private suspend fun transcribe(state: DetectionState, audio: ByteArray): FinalResult =
        suspendCancellableCoroutine { continuation ->
            val request = Request.Builder()
                .url(STT_URL)
                .header("Authorization", "Bearer " + ServiceEpochStore.authToken())
                .build()
            @Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE")
            val socket = HttpClients.forBaseUrl(client, "https://speech.example").newWebSocket(
                request,
                SpeechTranscriptHandler(continuation as CancellableContinuationImpl<Any?>, state, Ref.BooleanRef(), audio),
            )
            continuation.invokeOnCancellation { socket.cancel() }
        }

    companion object {
        const val STT_URL = "wss://speech.example/api/v1/stt/stream"
        private val client = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.SECONDS)
            .pingInterval(10, TimeUnit.SECONDS)
            .build()
    }
}
