package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

object StateUpdater {
    /** A float animation state at initialValue, not running (AnimationState's defaults). */
    @JvmStatic
    fun createInitialState(initialValue: Float, mask: Int): Any =
        AnimationState(ComposeCore.floatConverter, initialValue, null, Long.MIN_VALUE, Long.MIN_VALUE, false)

    /**
     * Runs the history search again (LorrotecComposeUtils.search): its request counter, page, query,
     * loading, message, results and more-pages states, appending when value is true.
     */
    @JvmStatic
    fun clear(
        scope: CoroutineScope, requestCounter: MutableState<Any?>, page: MutableState<Any?>, query: MutableState<Any?>,
        loading: MutableState<Any?>, message: MutableState<Any?>, results: MutableState<Any?>, hasMore: MutableState<Any?>,
        value: Boolean,
    ) = LorrotecComposeUtils.search(scope, requestCounter as MutableStateRef, page as MutableStateRef, query as MutableStateRef,
        loading as MutableStateRef, message as MutableStateRef, results as MutableStateRef, hasMore as MutableStateRef, value)
}
