package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

object Ranges {
    /** kotlin.ranges `from until to`. */
    @JvmStatic
    fun until(from: Int, to: Int): IntRange = from until to

    /** The frame clock of the context (androidx.compose.runtime monotonicFrameClock). */
    @JvmStatic
    fun frameClock(context: CoroutineContext): MonotonicFrameClock =
        context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext.")
}

/** Runs onFrame with the next frame's time in nanoseconds (MonotonicFrameClock.withFrameNanos). */
suspend fun <R> MonotonicFrameClock.withFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
