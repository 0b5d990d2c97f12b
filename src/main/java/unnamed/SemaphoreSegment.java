/*
 * One segment of a semaphore's waiter queue in the kotlinx coroutines segment list, holding
 * SEGMENT_SIZE atomic slots.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlinx.coroutines.internal.Segment;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreDefaults.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int getNumberOfSlots() {
        // Must equal the length of the slots array, since the base class counts cleaned slots
        // against this number.
        return SemaphoreDefaults.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int i, Throwable cause, CoroutineContext context) {
        // The slot is marked CANCELLED before onSlotCleaned reports the cleanup to the Segment
        // base class.
        this.slots.set(i, SemaphoreDefaults.CANCELLED);
        onSlotCleaned();
    }

    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
