package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The conversation history list's rename: RenameHistoryTask PATCHes history/{id} with the new title,
 * then the search runs again so the list shows it; a failure is shown as the list's message.
 */
class br1(
    private val scope: CoroutineScope, private val controller: VoiceAssistantController, private val prompt: rx1,
    private val requestId: rx1, private val page: rx1, private val message: rx1, private val busy: rx1,
    private val query: rx1, private val results: rx1, private val hasMore: rx1,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?, title: Any?): Any? {
        val entry = item as JsonObject
        // The task's states stand in the order StateUpdater.clear hands them to the search.
        val task = RenameHistoryTask(
            RenameState(entry.optString("session_id", ""), entry.optString("text_fa", "")), title as String,
            ImageViewModel(controller), prompt as MutableState<String>, scope, requestId as MutableState<Any?>,
            page as MutableState<Any?>, query as MutableState<Any?>, busy as MutableState<Any?>, message as MutableState<Any?>,
            results as MutableState<Any?>, hasMore as MutableState<Any?>,
        )
        scope.launch { task.run() }
        return Unit
    }
}
