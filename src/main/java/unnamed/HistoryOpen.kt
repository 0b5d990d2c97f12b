package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A conversation of the history list opened in the text chat (zq1): the server resumes it
 * (`history/{id}/resume`) and its messages, every page of `history/{id}?limit=100`, become the chat's.
 * A failure's message shows as the chat's status line.
 */
internal object HistoryOpen {
    @JvmStatic
    fun load(scope: CoroutineScope, controller: VoiceAssistantController, sessionId: String, status: MutableState<Any?>): Job =
        scope.launch {
            try {
                val helper = SignInHelper()
                helper.resumeSession(sessionId)
                val messages = helper.fetchHistory(sessionId).messages.map {
                    ChatMessage(it.question, it.answer, it.id, null, it.isAudioTranscript, MessageStatus.DONE, null)
                }
                val state = controller.uiState
                // Mask 32767 replaces the message list alone, as addUserMessage does.
                state.updateValue(null, UiState.copy(state.value as UiState, null, null, null, null, false, null, null, false, null,
                    null, null, null, false, null, null, messages, 32767))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                status.value = e.message ?: "ارتباط با سرور برقرار نشد."
            }
        }
}
