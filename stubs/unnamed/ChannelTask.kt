// Stand-in for the R8-merged suspend lambda of the mouse-wheel fling that waits for the next event
// queued on the handler's channel.
package unnamed

import kotlin.coroutines.Continuation

class ChannelTask(val handler: FlingHandler, completion: Continuation<*>?, val kind: Int) :
    Function2<Any?, Continuation<Any?>, Any?> {

    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { handler.flingChannel.receive() }
        @Suppress("UNCHECKED_CAST")
        return (body as Function1<Continuation<Any?>, Any?>).invoke(continuation)
    }
}
