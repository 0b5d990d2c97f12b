// Stand-in for the R8-merged suspend lambda the material3 switch thumb node launches on attach:
// it follows the interaction source's presses, and the thumb is pressed while any press is open.
package unnamed

import kotlin.coroutines.Continuation

class NodeTask(val node: SwipeOffsetModifier, completion: Continuation<*>?, val kind: Byte) :
    Function2<Any?, Continuation<Any?>, Any?> {

    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Unit = {
            var pressCount = 0
            node.layoutState.buffer.collect { interaction ->
                when (interaction) {
                    is PressEvent -> pressCount++
                    is ReleaseEvent -> pressCount--
                    is CancelEvent -> pressCount--
                }
                node.isAnimating = pressCount > 0
            }
        }
        @Suppress("UNCHECKED_CAST")
        return (body as Function1<Continuation<Any?>, Any?>).invoke(continuation)
    }
}
