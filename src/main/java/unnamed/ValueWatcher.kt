package unnamed

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * A watched source (SuspendWorker mode 3): while a collector watches it, an [Observation] of it
 * stands in [Source.current] and its tracker counts the watcher as active; cancelling the watch
 * ([WatchCancel]) takes both back.
 */
class ValueWatcher(@JvmField val source: Source) {
    class Source {
        @JvmField val tracker = Tracker()
        @JvmField val current = AtomicReference<Observation?>()
    }

    /** How many watches of the source are running. */
    class Tracker {
        private val active = AtomicInteger()

        fun begin() {
            active.incrementAndGet()
        }

        fun end() {
            active.decrementAndGet()
        }
    }
}
