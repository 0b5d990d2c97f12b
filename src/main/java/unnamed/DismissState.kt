package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Swipe-to-dismiss state: the swipe [offset], which a dismiss animates to its negation before the
 * item is hidden through [state] (SuspendWorker mode 16).
 */
class DismissState(@JvmField val offset: Offset, @JvmField val state: Visibility) {
    /** The horizontal swipe offset, an Animatable of Float. */
    class Offset(initial: Float) {
        private val animatable = Animatable(initial, null, null, 0)

        val value: Float get() = animatable.value as Float

        fun animateTo(target: Float, completion: Continuation<Any?>): Any? =
            (suspend { animatable.animateTo(target, null) }).startCoroutineUninterceptedOrReturn(completion)
    }

    /** Whether the item is still shown. */
    class Visibility(@JvmField val visible: ObservableValue)
}
