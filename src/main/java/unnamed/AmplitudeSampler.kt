/*
 * Runs one of two suspend jobs, chosen by kind. With kind 0 it animates the holder's float
 * animator toward level, using source as the motion spec. With any other kind it treats flow as a
 * coroutine scope and, while that scope stays active, passes a FrameTick built from source and the
 * context's duration scale to the frame clock.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class AmplitudeSampler(private val kind: Byte,
                               private val source: Any,
                               private var flow: Any?,
                               private var level: Float)
    {

    suspend fun invokeSuspend() {
        when (kind) {
            0.toByte() -> {
                val label = flow as AnimationHolder
                val state = label.animator as FloatAnimator
                val b = level
                FloatAnimator.animateTo(state, b, source as MotionSpec)
            }
            else -> run {
                (flow as CoroutineScope).let { scope ->
                    val lastReported = DurationScales.scaleOf(scope.coroutineContext)
                    // Hands one tick to the target on every frame while the scope is active.
                    while (scope.isActive) {
                      val userValue = source as FrameTarget
                        // The duration scale is read once before the loop, so a change to it
                        // during the run does not reach later ticks.
                        val v = FrameTick(userValue, lastReported, 2)
                        Ranges.frameClock(coroutineContext).withFrame(v)
                    }
                }
            }
        }
    }
}
