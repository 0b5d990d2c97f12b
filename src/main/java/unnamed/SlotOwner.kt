package unnamed

import kotlinx.coroutines.Job

/** One mutation that holds (or waits for) an ExclusiveSlot: its priority and the job running it. */
class SlotOwner(val priority: OwnerKind, val job: Job) {
    /** A mutation of the same or a higher priority may take the slot from this one. */
    fun canInterrupt(other: SlotOwner): Boolean =
        (priority as Enum<*>).ordinal >= (other.priority as Enum<*>).ordinal
}
