package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.cancellation.CancellationException

/** Lets one mutation run at a time: a new one of equal or higher priority cancels the current one. */
class ExclusiveSlot {
    val current = AtomicReference<SlotOwner?>(null)
    val lock = SuspendLock()

    /** Makes owner the current mutation, cancelling the one it replaces; a lower priority is refused. */
    fun claim(owner: SlotOwner) {
        while (true) {
            val previous = current.get()
            if (previous != null && !owner.canInterrupt(previous)) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (current.compareAndSet(previous, owner)) {
                previous?.job?.cancel(CancellationException("Mutation interrupted"))
                return
            }
        }
    }
}
