package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The history screen's actions run a request with loading set; a failure's message goes to status. */
internal object HistoryActions {
    fun run(scope: CoroutineScope, loading: MutableState<Any?>, status: MutableState<Any?>, step: suspend () -> Unit) {
        loading.value = true
        scope.launch {
            try {
                step()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                status.value = e.message ?: "ارتباط با سرور برقرار نشد."
            } finally {
                loading.value = false
            }
        }
    }
}
