package unnamed;

import kotlinx.coroutines.internal.Symbol;

/** Constants of kotlinx.coroutines.sync's semaphore (SemaphoreKt), which the library keeps private. */
public final class SemaphoreDefaults {
    /** Waiter slots per segment: the library's default, or its system property when set. */
    public static final int SEGMENT_SIZE = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16);

    /** Marks a slot whose waiter was cancelled. */
    public static final Object CANCELLED = new Symbol("CANCELLED");
}
