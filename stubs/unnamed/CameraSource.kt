// Stand-in for a camera2-pipe flow source: produces its values into a producer scope or a
// collector, for coroutine bodies that pass their continuation last.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CameraSource(@JvmField val flow: Flow<Any?>) {
    fun produce(scope: ProducerScope<Any?>, continuation: Continuation<Any?>): Any? =
        suspend { flow.collect { scope.send(it) } }.startCoroutineUninterceptedOrReturn(continuation)

    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
        suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)
}
