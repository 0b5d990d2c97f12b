/*
 * Lets callers that pass their continuation explicitly suspend until the producer's channel is
 * closed or cancelled, and then run onClose.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** ProducerScope.awaitClose of kotlinx.coroutines, with the caller's continuation passed last. */
object ProducerScopes {
    /**
     * Returns COROUTINE_SUSPENDED while it waits.
     */
    @JvmStatic
    fun awaitClose(scope: ProducerScope<*>, onClose: Function0<*>, continuation: Continuation<Any?>): Any? =
        suspend { scope.awaitClose { onClose.invoke() } }.startCoroutineUninterceptedOrReturn(continuation)
}
