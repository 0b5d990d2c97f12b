package unnamed;

import android.media.AudioRecord;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Kind 0: the read watchdog of the capture loop. The loop stores the start time of each blocking
 * read in the watchdog (-1 between reads); a read blocked for more than STALL_MS marks the capture
 * stuck and stops the recorder, which unblocks the read so the loop fails with audio_read_stalled.
 * Otherwise the check runs again every CHECK_MS while the capture is active.
 */
public final class StallCheckTask implements Runnable {
    static final long STALL_MS = 3000L;
    static final long CHECK_MS = 1000L;

    public final AudioCapture capture;
    public final AudioRecord recorder;
    public final ReadWatchdog watchdog;
    public final AtomicBoolean stuck;
    public final byte kind;

    public StallCheckTask(AudioCapture capture, AudioRecord recorder, ReadWatchdog watchdog, AtomicBoolean stuck, byte kind) {
        this.capture = capture;
        this.recorder = recorder;
        this.watchdog = watchdog;
        this.stuck = stuck;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!capture.active) return;
        long readStartedAt = ((AtomicLong) watchdog.value).get();
        if (readStartedAt >= 0 && SystemClock.elapsedRealtime() - readStartedAt >= STALL_MS) {
            stuck.set(true);
            try {
                recorder.stop();
            } catch (Throwable ignored) {
            }
            return;
        }
        capture.mainHandler.postDelayed(this, CHECK_MS);
    }
}
