/*
 * Static counters and two flags shared by the whole process, with no methods of their own: any
 * thread updates or reads a field directly, so nothing has to be created or called first.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** Process-wide audio diagnostics, printed by the foreground service's dump. */
public final class AudioStats {
    /**
     * AtomicLong lets concurrent threads increment a counter without a lock and without losing
     * counts; each field is independent, so reading several of them does not give one consistent
     * snapshot.
     */
    public static final AtomicLong recordersOpened = new AtomicLong();
    public static final AtomicLong recordersReleased = new AtomicLong();
    public static final AtomicLong silencedEvents = new AtomicLong();
    public static final AtomicLong restarts = new AtomicLong();
    public static final AtomicLong frames = new AtomicLong();
    public static final AtomicLong recoveries = new AtomicLong();
    public static final AtomicLong routes = new AtomicLong();
    public static final AtomicLong wakes = new AtomicLong();
    public static final AtomicLong wakeCandidates = new AtomicLong();
    public static final AtomicLong wakeRejected = new AtomicLong();
    public static final AtomicLong commands = new AtomicLong();
    public static final AtomicLong bargeIns = new AtomicLong();
    public static final AtomicLong rejectedSpeech = new AtomicLong();
    public static final AtomicLong rejectedEcho = new AtomicLong();
    public static final AtomicLong confirmations = new AtomicLong();
    public static final AtomicLong handoffTimeouts = new AtomicLong();
    public static final AtomicLong promptCount = new AtomicLong();
    /**
     * volatile makes a write on one thread visible to the next read on another.
     */
    public static volatile boolean echoCancelerEnabled;
    public static volatile boolean noiseSuppressorEnabled;

    private AudioStats() {
    }
}
