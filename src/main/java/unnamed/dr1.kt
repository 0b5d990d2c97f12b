package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Kind 0: the conversation history list's delete: DELETE history/{id}; the conversation leaves the list.
 * When it was the controller's current conversation, a new chat starts. A failure is shown as the list's message.
 */
class dr1(
    private val scope: CoroutineScope, private val controller: VoiceAssistantController, private val requestId: rx1,
    private val page: rx1, private val message: rx1, private val busy: rx1, private val query: rx1,
    private val results: rx1, private val hasMore: rx1, private val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        val id = (item as JsonObject).optString("session_id", "")
        scope.launch {
            try {
                withContext(Dispatchers.IO, ApiRequest("history/$id", "DELETE", null))
                (results as MutableState<Any?>).value = ((results as MutableState<Any?>).value as List<*>).filter { it !== item }
                if ((controller.uiState.value as UiState).respondingSessionId == id) controller.startNewChat()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                (message as MutableState<Any?>).value = e.message ?: "ارتباط با سرور برقرار نشد."
            }
        }
        return Unit
    }
}
