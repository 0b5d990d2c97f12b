// Stand-in for the base of compose-foundation's mouse-wheel scrolling logic: the controller it scrolls
// (mapper), where the leftover velocity goes, the density, one velocity tracker per axis (resolver),
// and runStep, which runs one scroll on the controller while scrollInProgress is set.
package unnamed

import kotlin.coroutines.Continuation

abstract class SwipeDetector(val mapper: ScrollController, val dispatcher: ScrollDispatcher, val config: ScreenDensity) {
    val resolver = AssistantResolver(AxisTracker(), AxisTracker(), null, 0.toByte())
    var scrollInProgress = false

    suspend fun runStep(step: Function2<ScrollHandle, Continuation<Any?>, Any?>) {
        val handle = object : ScrollHandle {
            override val controller = mapper
        }
        scrollInProgress = true
        try {
            @Suppress("UNCHECKED_CAST")
            (step as suspend ScrollHandle.() -> Any?).invoke(handle)
        } finally {
            scrollInProgress = false
        }
    }
}
