package unnamed
import kotlin.jvm.internal.Ref

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import unnamed.VisionRequest as Repository

/**
 * Runs one refresh turn tied to token. After each suspension the turn is checked again, so a
 * superseded turn neither changes UI state nor reports an error.
 */
internal class DataRefreshTask(
    private val viewModel: VoiceAssistantController,
    private val token: Event,
    private val repository: Repository,
    private val filter: FilterSpec,
    private val timeoutMillis: Long
) {
    internal suspend fun run() {
        val currentState = viewModel.uiState
        val networkPolicy = viewModel.networkPolicy

        try {
            withTimeout(95_000L,
                DelayTask(viewModel))
            val initialResult = withTimeout(8_000L,
                TimeoutTask(viewModel, timeoutMillis)
            )
            // A stale turn exits silently without touching state.
            if (!viewModel.isCurrentTurn(token)) return
            // The snapshot must still be valid and its age must lie within the accepted range
            if (
                !networkPolicy.isFresh(initialResult) ||
                (networkPolicy.now() - initialResult.metadata.timestampMillis) !in 0L until 2_000_000_000L
            ) {
                throw RetryableException("تصویر تازه در دسترس نیست. دوباره درخواست کنید.")
            }
            // The generating flag is set only after the snapshot has passed the freshness and age
            // checks.
            currentState.value = currentState.value.copy(
                isGeneratingSnapshot = true,
                error = null
            )
            val poll = Ref.BooleanRef()
            val capture = Ref.ObjectRef<String>()
            capture.element = ""
            viewModel.scheduleTimeout(token, 95_000L, RefreshAction(viewModel, token))
            val pending = viewModel.fetchUseCase.transcribeAudio(initialResult,
                repository,
                filter,
                ResultCallback(viewModel, token, initialResult, capture, poll, filter)
            )
            if (!viewModel.isCurrentTurn(token)) return
            // Cancels the 95 s timeout scheduled before transcription. If polling is still active,
            // a 360 s poll timeout replaces it.
            viewModel.timeoutJob?.cancel(null)
            if (poll.element) viewModel.scheduleTimeout(
                token,
                360_000L,
                PollTimeoutAction(viewModel, token)
            )
            // Freshness is checked again because transcription suspends, and the snapshot can go
            // stale meanwhile.
            if (!networkPolicy.isFresh(initialResult)) throw RetryableException("دوربین تغییر کرده یا متوقف شده است. پرسش را دوباره بگویید.")
            currentState.value = currentState.value.copy(
                metadata = initialResult.metadata
            )
            viewModel.onTranscriptReceived(token, toReply(pending, poll.element), false, filter, false)
        } catch (throwable: CancellationException) {
            // Only a timeout of the current turn becomes an error message. Any other cancellation
            // is rethrown so it keeps propagating.
            if (viewModel.isCurrentTurn(token) && throwable is TimeoutCancellationException) {
                viewModel.reportError(
                    token,
                    "دریافت تصویر تازه یا پاسخ بیش از حد طول کشید. دوباره درخواست کنید."
                )
            } else throw throwable
        } catch (throwable: RetryableException) {
            if (viewModel.isCurrentTurn(token)) viewModel.reportError(
                token,
                throwable.message ?:  "تصویر تازه در دسترس نیست."
            )
        } catch (throwable: Exception) {
            if (viewModel.isCurrentTurn(token)) viewModel.reportError(
                token,
                "پردازش تصویر تازه ممکن نشد. سرور و دوربین را بررسی کنید و دوباره درخواست کنید."
            )
        }
    }
}

/** The controller's camera-request tracker, its transcription client and the tracker's clock under the names this task reads. */
private val VoiceAssistantController.networkPolicy: NetworkPolicy get() = stateLock
private val VoiceAssistantController.fetchUseCase: TypedHolder get() = listener
private fun NetworkPolicy.now(): Long = currentTime()

/** A frame's metadata (its time) travels with the frame itself; the UI state keeps it as the live scene. */
private val FetchResult.metadata: FetchResult get() = this

/** UiState.copy as this task calls it: busy while the snapshot is answered, the notice (error) and the live scene (metadata). */
private fun Any?.copy(
    isGeneratingSnapshot: Boolean = (this as UiState).busy,
    error: String? = (this as UiState).notice,
    metadata: Any? = (this as UiState).liveScene,
): UiState = UiState.copy(this as UiState, null, null, null, null, isGeneratingSnapshot, null, error, false, null, null, null, null, false, metadata, null, null, 65535 and (16 or 64 or 8192).inv())

/** The analysis answer as the controller takes it; live when its audio was already streamed. */
private fun toReply(result: Any?, live: Boolean): AssistantReply = when (result) {
    is AssistantReply -> result
    is ResultData -> AssistantReply(result.text, live, result.context, result.audio)
    else -> AssistantReply("", live, null, null)
}
