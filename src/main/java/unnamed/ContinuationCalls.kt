package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// Suspend members of kotlinx.coroutines types in the form of the hand-written coroutine bodies,
// which pass their own continuation last and get COROUTINE_SUSPENDED or the value back.

fun Deferred<*>.await(continuation: Continuation<Any?>): Any? =
    suspend { await() }.startCoroutineUninterceptedOrReturn(continuation)

@Suppress("UNCHECKED_CAST")
fun StateFlow<*>.collect(collector: FlowCollector<*>, continuation: Continuation<Any?>): Any? =
    suspend { collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(continuation)
