package unnamed;
import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends ConcurrentSegment {
    /**
     * One slot per waiter. The array length must match slotCount.
     */
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreDefaults.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int slotCount() {
        return SemaphoreDefaults.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int i, CoroutineContext context) {
        this.slots.set(i, SemaphoreDefaults.CANCELLED);
        onSlotCleaned();
    }

    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
