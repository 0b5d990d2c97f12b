package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** "More messages" of the opened conversation: its next page is appended by HistoryLoader. */
class MoreMessagesAction(
    private val conversation: JsonObject,
    private val messages: JsonArray,
    private val opened: MutableState<Any?>,
    private val title: MutableState<Any?>,
    private val host: CoroutineScope,
    private val loading: MutableState<Any?>,
) : Function0<Unit> {
    override fun invoke() {
        HistoryActions.run(host, loading, title) {
            @Suppress("UNCHECKED_CAST")
            (HistoryLoader(conversation, messages, opened as rx1, title as rx1, null) as suspend () -> Any?).invoke()
        }
    }
}
