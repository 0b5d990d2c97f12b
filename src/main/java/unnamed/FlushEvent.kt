package unnamed

import kotlinx.coroutines.CompletableDeferred

/** A marker in the frame queue: done completes once every frame queued before it has been handled. */
class FlushEvent : SessionEvent {
    @JvmField val done = CompletableDeferred<Unit>()
}
