package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 0: opens a conversation of the history list: its messages are fetched (`history/{session_id}`)
 * into the opened state, which replaces the list; loading while it runs, a failure's message in title.
 */
class ConversationAction(
    private val item: JsonObject,
    private val opened: MutableState<Any?>,
    private val host: CoroutineScope,
    private val loading: MutableState<Any?>,
    private val title: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        HistoryActions.run(host, loading, title) {
            @Suppress("UNCHECKED_CAST")
            fetchHistory(item, opened as MutableState<JsonObject?>)
        }
    }
}
