package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object StateUpdater {
    /** A float animation state at initialValue, not running (AnimationState's defaults). */
    @JvmStatic
    fun createInitialState(initialValue: Float, mask: Int): Any =
        AnimationState(ComposeCore.floatConverter, initialValue, null, Long.MIN_VALUE, Long.MIN_VALUE, false)

    /**
     * Drops the loaded history list and loads its first page again (`history?offset=0`): loading
     * while it runs, the response and its conversations in data and items, the page offset, and
     * flag set as given; a failure's message goes to error.
     */
    @JvmStatic
    fun clear(
        scope: CoroutineScope, loading: MutableState<Any?>, data: MutableState<Any?>, items: MutableState<Any?>,
        selected: MutableState<Any?>, error: MutableState<Any?>, page: MutableState<Any?>, flag: MutableState<Any?>,
        value: Boolean,
    ): Job = scope.launch {
        items.value = null
        selected.value = null
        error.value = null
        flag.value = value
        loading.value = true
        try {
            val response = ApiClient.request("history?offset=0")
            val conversations = response.getArray("conversations")
            data.value = response
            items.value = conversations
            page.value = conversations.items.size
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: "ارتباط با سرور برقرار نشد."
        } finally {
            loading.value = false
        }
    }
}
