package unnamed;

import java.util.ArrayDeque;

/**
 * Kind 7: restart policy of the capture loop. Recorder failures (audio_read_*, audio_record_*)
 * are retried in place at most MAX_RETRIES times within WINDOW_MS, waiting 0.5, 1 and 2 s; any
 * other failure, or one more inside the window, gives null and goes to the service's recovery.
 */
public final class BackoffPolicy {
    static final int MAX_RETRIES = 3;
    static final long WINDOW_MS = 60000L;

    public final byte kind;
    private final ArrayDeque<Long> attempts = new ArrayDeque<>();

    public BackoffPolicy(byte kind) {
        this.kind = kind;
    }

    public Long nextDelay(long nowElapsedMs, String reason) {
        if (!reason.startsWith("audio_read_") && !reason.startsWith("audio_record_")) {
            return null;
        }
        while (!attempts.isEmpty() && nowElapsedMs - attempts.peekFirst() >= WINDOW_MS) {
            attempts.removeFirst();
        }
        if (attempts.size() >= MAX_RETRIES) {
            return null;
        }
        attempts.addLast(nowElapsedMs);
        return 500L << (attempts.size() - 1);
    }
}
