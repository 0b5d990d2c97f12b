package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/** The receiver a tracking run is launched in. */
interface TrackingScope

/** What is tracked: its settled position. */
interface TrackingTarget {
    var position: Float
}

/** Hears every position of a tracking run. */
fun interface TrackingListener {
    fun onMove(position: Float)
}

/** Moves a tracked target: where a run starts and how a step moves it. */
open class TrackingController {
    open fun startPosition(target: TrackingTarget, time: Long): Float = target.position

    open fun moveBy(position: Float, delta: Float): Float = position + delta
}

/** One tracking run: the deltas it follows and the position reached so far. */
class TrackingSession(private val deltas: Flow<Float>) {
    @JvmField var position = 0f

    /** Follows every delta, then ends the run; the continuation is passed by hand (TurnProcessor body 0). */
    fun collect(onEvent: TrackingEventHandler, onEnd: TrackingEndHandler, continuation: Continuation<Any?>): Any? =
        suspend {
            deltas.collect { onEvent.onEvent(it) }
            onEnd.onEnd()
        }.startCoroutineUninterceptedOrReturn(continuation)
}

/** A step of the run: the position moves and the listener hears it. */
class TrackingEventHandler(
    private val controller: TrackingController,
    private val tracking: TrackingSession,
    private val listener: TrackingListener,
    private val scope: TrackingScope,
) {
    fun onEvent(delta: Float) {
        tracking.position = controller.moveBy(tracking.position, delta)
        listener.onMove(tracking.position)
    }
}

/** The end of the run: the target settles where the run stopped. */
class TrackingEndHandler(
    private val controller: TrackingController,
    private val tracking: TrackingSession,
    private val target: TrackingTarget,
    kind: Byte,
) {
    fun onEnd() {
        target.position = tracking.position
    }
}
