// Stand-in for androidx.compose.foundation.gestures.ContentInViewNode (bring-into-view scrolling):
// n0 its request queue, q0 isAnimationRunning, o0 trackingFocusedChild, j0 its scrolling logic.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import java.util.concurrent.CancellationException

class dd0 {
    @JvmField val n0 = Requests()
    @JvmField var q0 = false
    @JvmField var o0 = false
    @JvmField val j0 = Scroller()

    /** BringIntoViewRequestPriorityQueue: the callers waiting for their content to be in view. */
    class Requests {
        @JvmField val waiting = ArrayList<Continuation<Unit>>()

        /** resumeAndRemoveAll */
        fun H() {
            val all = ArrayList(waiting)
            waiting.clear()
            all.forEach { it.resume(Unit) }
        }

        /** cancelAndRemoveAll */
        fun o(cause: Throwable?) {
            val all = ArrayList(waiting)
            waiting.clear()
            all.forEach { it.resumeWithException(cause ?: CancellationException()) }
        }
    }

    /** ScrollingLogic: scroll(priority, block) runs the block (no other scroll runs in the stand-in). */
    class Scroller {
        fun g(priority: ScrollPriority, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? =
            block.invoke(this, continuation)
    }
}
