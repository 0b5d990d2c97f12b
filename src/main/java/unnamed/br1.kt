package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The conversation history list's rename: PATCH history/{id} with the new title, then the search runs
 * again so the list shows it. A failure is shown as the list's message.
 */
class br1(
    private val scope: CoroutineScope, private val controller: VoiceAssistantController, private val prompt: rx1,
    private val requestId: rx1, private val page: rx1, private val message: rx1, private val busy: rx1,
    private val query: rx1, private val results: rx1, private val hasMore: rx1,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(item: Any?, title: Any?): Any? {
        val id = (item as JsonObject).optString("session_id", "")
        scope.launch {
            try {
                withContext(Dispatchers.IO, ApiRequest("history/$id", "PATCH", JsonObject().put(title, "title")))
                LorrotecComposeUtils.search(scope, requestId as MutableStateRef, page as MutableStateRef, query as MutableStateRef,
                    busy as MutableStateRef, message as MutableStateRef, results as MutableStateRef, hasMore as MutableStateRef, false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                (message as MutableState<Any?>).value = e.message ?: "ارتباط با سرور برقرار نشد."
            }
        }
        return Unit
    }
}
