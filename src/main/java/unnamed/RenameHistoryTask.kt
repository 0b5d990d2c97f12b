/*
 * Renames a history entry on the server by PATCH on the IO dispatcher, shows the new title only if
 * that entry is still current, then passes the screen's state holders to StateUpdater.clear.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RenameHistoryTask(
    private val editor: RenameState,
    private val title: String,
    private val viewModel: ImageViewModel,
    private val titleState: MutableState<String>,
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Any?>,
    private val dataState: MutableState<Any?>,
    private val itemsState: MutableState<Any?>,
    private val selectedState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val pageState: MutableState<Any?>,
    private val flagState: MutableState<Any?>
) {
    internal suspend fun run() {
        // Read once, before the request, for the comparison afterwards.
        val id = editor.id

        try {
            val path = "history/$id"
            val body = JsonObject()
            body.put(title, "title")
            withContext(Dispatchers.IO, ApiRequest(path, "PATCH", body))

            // The current entry may have changed during the request; updating then would retitle
            // the wrong one.
            if (viewModel.state.value.currentHistory.id == id) {
                titleState.value = title
            }

            StateUpdater.clear(scope,
                loadingState,
                dataState,
                itemsState,
                selectedState,
                errorState,
                pageState,
                flagState,
                false)
        } catch (throwable: CancellationException) {
            // Rethrown so cancellation still stops the coroutine instead of being reported by the
            // catch below as a failed rename.
            throw throwable
        } catch (e: Exception) {
            errorState.value = "تغییر نام انجام نشد؛ دوباره تلاش کنید."
        }
    }
}
