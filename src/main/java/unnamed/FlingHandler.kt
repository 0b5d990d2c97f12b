/*
 * Queues scaled scroll-event deltas on flingChannel and later replays them as a fling on a
 * ScrollController. performFling drains the queue, feeds each sample to the x and y AxisTrackers
 * in resolver, and runs a FlingStep that shares its Ref holders. animateFling refreshes those
 * holders as new samples arrive. performFling ends by dispatching a VelocityEvent from the
 * trackers or, if that is zero, from the leftover delta.
 */
package unnamed
import kotlin.jvm.internal.Ref

import android.os.Build
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

class FlingHandler(
    controller: ScrollController,
    val viewConfigHolder: TypedHolder,
    dispatcher: ScrollDispatcher,
    density: ScreenDensity
) : SwipeDetector(controller, dispatcher, density) {
    var flingJob: Job? = null
    /**
     * A capacity of Int.MAX_VALUE makes the channel unbounded, so trySend in handleScrollEvent
     * fails only once the channel is closed; sumVelocity empties it.
     */
    val flingChannel: Channel<Any?> = Channel(Int.MAX_VALUE)

    companion object {
        @JvmStatic
        suspend fun animateFling(
            handler: FlingHandler,
            latest: Ref.ObjectRef<Any?>,
            pendingDelta: Ref.FloatRef,
            controller: ScrollController,
            animationState: Ref.ObjectRef<Any?>,
            timeoutMillis: Long
        ): Boolean {
            // A negative timeout returns false at once. Otherwise the job waits for the result of
            // a ChannelTask on this handler, and a timeout (null) also returns false.
            if (timeoutMillis < 0L) {
                return false
            }
            val next = withTimeoutOrNull(timeoutMillis, ChannelTask(handler, null, 16) as suspend CoroutineScope.() -> Any?) as Velocity?
            if (next != null) {
                // The new sample's delta and time replace the old ones, but the immediate flag is
                // carried over from the previous latest value.
                val immediate = (latest.element as Velocity).immediate
                val delta = next.delta
                latest.element = Velocity(delta, next.timeMillis, immediate)
                pendingDelta.element = controller.axisDelta(controller.reverseOffset(delta))
                animationState.element = StateUpdater.createInitialState(0.0f, 30)
                // In a packed delta, the high 32 bits hold the x float, which goes to primary, and
                // the low 32 bits hold the y float, which goes to secondary.
                val resolver = handler.resolver
                (resolver.primary as AxisTracker).addPoint(Float.fromBits((delta shr 32).toInt()), next.timeMillis)
                (resolver.secondary as AxisTracker).addPoint(Float.fromBits((delta and 4294967295L).toInt()), next.timeMillis)
                return !Numbers.isNegligible(pendingDelta.element)
            }
            return false
        }

        @JvmStatic
        fun sumVelocity(channel: Channel<Any?>): Velocity? {
            var total: Velocity? = null
            // Merges every item the drain yields, in order, and returns null when nothing was
            // queued.
            val iterator = Sequences.iteratorOf(DrainSequence(ChannelDrain(channel, 0), null))
            while (iterator.hasNext()) {
                val next = iterator.next() as Velocity
                total = if (total == null) next else total.merge(next)
            }
            return total
        }
    }

    /**
     * Turns the axis delta into a packed offset and dispatches it through the handle's controller
     * with its scope and 1. The offset that comes back is mapped to an axis value again.
     */
    fun deltaToPixels(handle: ScrollHandle, delta: Float): Float {
        val mapper = this.mapper
        val offset = mapper.axisOffset(mapper.reverseDelta(delta))
        val target = handle.controller
        return mapper.toAxisValue(mapper.reverseOffset(target.dispatchScroll(target.scope, offset, 1)))
    }

    suspend fun performFling(controller: ScrollController, initial: Velocity, scale: Float, maxSpeed: Float) {
        val resolver = this.resolver
        val latest = Ref.ObjectRef<Any?>()
        latest.element = initial
        val delta = initial.delta
        (resolver.primary as AxisTracker).addPoint(Float.fromBits((delta shr 32).toInt()), initial.timeMillis)
        (resolver.secondary as AxisTracker).addPoint(Float.fromBits((delta and 4294967295L).toInt()), initial.timeMillis)
        // Samples that queued up before the fling began are merged into one, recorded, and folded
        // into latest.
        val queued = sumVelocity(flingChannel)
        if (queued != null) {
            val queuedDelta = queued.delta
            (resolver.primary as AxisTracker).addPoint(Float.fromBits((queuedDelta shr 32).toInt()), queued.timeMillis)
            (resolver.secondary as AxisTracker).addPoint(Float.fromBits((queuedDelta and 4294967295L).toInt()), queued.timeMillis)
            latest.element = (latest.element as Velocity).merge(queued)
        }
        val pendingDelta = Ref.FloatRef()
        pendingDelta.element = controller.toAxisValue(controller.reverseOffset((latest.element as Velocity).delta))
        if (!Numbers.isNegligible(pendingDelta.element)) {
            val animationState = Ref.ObjectRef<Any?>()
            animationState.element = StateUpdater.createInitialState(0.0f, 30)
            runStep(
                FlingStep(pendingDelta, animationState, latest, scale, this, maxSpeed, controller, null)
            )
            var velocity = Offsets.pack(
                (resolver.primary as AxisTracker).velocity(Float.MAX_VALUE),
                (resolver.secondary as AxisTracker).velocity(Float.MAX_VALUE)
            )
            // Packed 0L means both tracker velocities are zero, so the speed comes from the
            // leftover delta instead. For example, pendingDelta 250 with maxSpeed 5 gives min(2.5,
            // 5) * 1000 = 2500. The result is signed through reverseDelta and placed on the
            // orientation's axis.
            if (velocity == 0L) {
                val speed = controller.reverseDelta(Math.signum(pendingDelta.element)) * min(abs(pendingDelta.element) / 100.0f, maxSpeed) * 1000.0f
                velocity = if (speed == 0.0f) {
                    0L
                } else if (controller.orientation == Axis.Horizontal) {
                    Offsets.pack(speed, 0.0f)
                } else {
                    Offsets.pack(0.0f, speed)
                }
            }
            dispatcher.dispatch(VelocityEvent(velocity))
        }
    }

    fun handleScrollEvent(event: ScrollEvent): Boolean {
        val density = config
        val configuration = viewConfigHolder.value as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // At API 26 and below the factor is 64 dp converted by config rather than the
        // ViewConfiguration value; either way it is negated.
        val verticalFactor = -(if (sdk > 26) configuration.scaledVerticalScrollFactor else density.dpToPx(64.0f))
        val horizontalFactor = -(if (sdk > 26) configuration.scaledHorizontalScrollFactor else density.dpToPx(64.0f))
        var sum = Point2(0L)
        val changes = event.changes
        val iterator = changes.iterator()
        while (iterator.hasNext()) {
            sum = Point2(Point2.add(sum.packedValue, (iterator.next() as PointerChange).scrollDelta))
        }
        val total = sum.packedValue
        // Example: two changes with y deltas 1 and 2 sum to y = 3, and a vertical factor of -48
        // gives scaledY = -144.
        val scaledX = Float.fromBits((total shr 32).toInt()) * horizontalFactor
        val scaledY = Float.fromBits((total and 4294967295L).toInt()) * verticalFactor
        // Pack both scaled axes into one offset value: x in the high bits, y in the low bits.
        val scaledDelta = (scaledX.toRawBits().toLong() shl 32) or (scaledY.toRawBits().toLong() and 4294967295L)
        val controller = mapper
        val axisDelta = controller.axisDelta(controller.reverseOffset(scaledDelta))
        // Only a nonzero axis delta the state can follow is queued: a positive delta needs
        // canScrollForward and a negative one needs canScrollBackward.
        val consumable = axisDelta != 0.0f && (if (axisDelta > 0.0f) controller.state.canScrollForward() else controller.state.canScrollBackward())
        if (consumable) {
            // The sample carries the last change's uptime and immediate = false, and the event
            // counts as handled when the send succeeds.
            return !flingChannel.trySend(Velocity(scaledDelta, (ListUtils.last(event.changes) as PointerChange).uptimeMillis, false)).isFailure
        }
        return scrollInProgress
    }
}
