// Stand-in for the R8-merged suspend lambda that animates a mouse-wheel fling: each frame (16 ms) it
// scrolls toward the target delta, at most maxSpeed × 16 × scale pixels, folds queued wheel events
// into the target, and once the target is reached waits up to 100 ms for another event, which starts
// the next leg. It ends when no event comes or the controller takes nothing.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.sign
import kotlinx.coroutines.delay

class FlingStep(
    val pendingDelta: Ref.FloatRef,
    val animationState: Ref.ObjectRef<Any?>,
    val latest: Ref.ObjectRef<Any?>,
    val scale: Float,
    val handler: FlingHandler,
    val maxSpeed: Float,
    val controller: ScrollController,
    completion: Continuation<*>?
) : Function2<ScrollHandle, Continuation<Any?>, Any?> {

    override fun invoke(handle: ScrollHandle, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { run(handle) }
        @Suppress("UNCHECKED_CAST")
        return (body as Function1<Continuation<Any?>, Any?>).invoke(continuation)
    }

    private suspend fun run(handle: ScrollHandle) {
        val remainingLeft = Ref.BooleanRef()
        val poll = MultiStepFunction(handler, latest, pendingDelta, remainingLeft, controller)
        val frameLimit = maxSpeed * 16.0f * scale
        var scrolled = 0.0f
        while (true) {
            val remaining = pendingDelta.element - scrolled
            if (Numbers.isNegligible(remaining)) {
                if (!FlingHandler.animateFling(handler, latest, pendingDelta, controller, animationState, 100L)) {
                    return
                }
                scrolled = 0.0f
                continue
            }
            val step = if (abs(remaining) <= frameLimit) remaining else sign(remaining) * frameLimit
            val used = handler.deltaToPixels(handle, step)
            if (used == 0.0f) {
                return
            }
            scrolled += used
            (animationState.element as AnimationState).value = scrolled
            poll.invoke(scrolled)
            delay(16L)
        }
    }
}
