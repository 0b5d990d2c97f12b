package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The item list's search text changed: after a pause in typing (a newer text restarts the effect
 * and cancels this one) the caller gets the text; "typing" is set meanwhile.
 */
class TextChangeEffect(
    private val onQueryChange: Function1<Any?, Any?>?, private val typing: Any, private val query: Any,
    completion: Continuation<*>?, private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val block: suspend () -> Unit = {
        val typingState = typing as MutableState<Any?>
        typingState.value = true
        try {
            delay(350L)
            onQueryChange?.invoke((query as MutableState<Any?>).value)
        } finally {
            typingState.value = false
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation)
}
