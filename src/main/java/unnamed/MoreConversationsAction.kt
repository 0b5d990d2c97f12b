/*
 * Invoking it loads and appends the next page of conversations, running loadMoreConversations
 * through HistoryActions.run with the host scope and the loading and title states.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** "More conversations": the next page of the history list (`history?offset=<loaded>`) is appended. */
class MoreConversationsAction(
    private val items: JsonArray,
    private val conversations: MutableState<Any?>,
    private val title: MutableState<Any?>,
    private val host: CoroutineScope,
    private val loading: MutableState<Any?>,
) : Function0<Unit> {
    override fun invoke() {
        HistoryActions.run(host, loading, title) {
            // The casts give the untyped states the types loadMoreConversations takes.
            @Suppress("UNCHECKED_CAST")
            loadMoreConversations(items, conversations as MutableState<JsonArray?>, title as MutableState<String?>)
        }
    }
}
