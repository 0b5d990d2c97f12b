/*
 * Runs one of four suspend bodies, chosen by the kind code given at construction; invoke casts the
 * stored receiver and value to the types that body needs. Kind 0 waits one frame, then collects a
 * source's flow into a target. Kind 1 blinks an alpha value, after first cancelling an earlier
 * job. Kind 2 draws queued requests until the scope ends. Any other kind waits for a job to
 * finish, then resumes a density gate.
 */
package unnamed

import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Runs one of four coroutine bodies, chosen by [kind]. */
class BlinkLoopJob(
    private val receiver: Any?,
    private val value: Any?,
    private val kind: Byte
) {
    /**
     * Kind 2 needs only the renderer, so the receiver stays null.
     */
    constructor(renderer: OverlayRenderer) : this(null, renderer, 2)

    /**
     * A kind paired with values of the wrong types fails here with ClassCastException.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> followSource(receiver as SourceHolder, value as FrameTarget)
            1 -> blink(receiver as Job?, value as BlinkState)
            2 -> renderLoop(scope, value as OverlayRenderer)
            else -> joinAndResume(receiver as Job, value as ThrottledDensity)
        }
    }

    private suspend fun followSource(source: SourceHolder, target: FrameTarget) {
        // Wait for the next frame before collecting.
        withFrameMillis { }
        // With no current flow, nothing is collected and the body returns at once.
        val flow = source.currentFlow() ?: return
        flow.collect(TargetCollector(target, 0))
    }

    /**
     * Returns Nothing because it ends only by cancellation. The previous blinker is cancelled and
     * joined first, so its finally block runs before this one writes alpha.
     */
    private suspend fun blink(previous: Job?, state: BlinkState): Nothing {
        previous?.cancelAndJoin()
        try {
            state.alpha.set(1.0f)
            if (!state.enabled) {
                awaitCancellation()
            }
            // Toggle between hidden and visible every 500 ms until cancelled.
            while (true) {
                // One full cycle is 1 s: visible for 500 ms, then hidden for 500 ms.
                delay(500L)
                state.alpha.set(0.0f)
                delay(500L)
                state.alpha.set(1.0f)
            }
        } finally {
            // Runs on cancellation too, so a stopped blink always leaves alpha at 0.
            state.alpha.set(0.0f)
        }
    }

    private suspend fun renderLoop(scope: CoroutineScope, renderer: OverlayRenderer) {
        try {
            // receive suspends while the queue is empty, so the loop waits and does not spin.
            while (scope.isActive) {
                val request = renderer.requests.receive()
                // Pixel sizes are recomputed per request, so density changes apply; at density 2
                // the radius is 12 px and the stroke 2 px.
                val radius = with(renderer.density) { 6.dp.toPx() }
                val stroke = with(renderer.density) { 1.dp.toPx() }
                renderer.render(renderer.surface, request, radius, stroke)
            }
        } finally {
            // Clears drawJob however the loop ends, including cancellation inside receive.
            renderer.drawJob = null
        }
    }

    private suspend fun joinAndResume(job: Job, gate: ThrottledDensity) {
        // join returns on any completion, cancellation included, so resume always follows.
        job.join()
        gate.resume()
    }
}
