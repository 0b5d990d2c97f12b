// Stand-in for the R8-merged restricted suspend lambda of a sequence {} builder that yields each
// element the drain hands out until it hands out null.
package unnamed

import kotlin.coroutines.Continuation

class DrainSequence(val drain: ChannelDrain, completion: Continuation<*>?) :
    Function2<Any?, Continuation<Any?>, Any?> {

    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend SequenceScope<Any?>.() -> Unit = {
            while (true) {
                val element = drain() ?: break
                yield(element)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<Any?, Continuation<Any?>, Any?>).invoke(scope, continuation)
    }
}
