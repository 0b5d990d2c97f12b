package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

/**
 * A partial wake lock the voice service holds while it listens with the screen off. While enabled
 * it is taken for 120 s at a time and renewed every 60 s (TaskRunnable kind 10), so a service that
 * dies without releasing it cannot keep the CPU awake for long.
 */
public final class CpuLease {
    public final Object wakeLock;
    public final Object handler = new Handler(Looper.getMainLooper());
    public boolean enabled;
    private final TaskRunnable renewal = new TaskRunnable(this, (byte) 10);

    public CpuLease(Context context) {
        PowerManager power = context.getSystemService(PowerManager.class);
        PowerManager.WakeLock lock = power != null ? power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "lorrotec:screenOffCpuLease") : null;
        if (lock != null) {
            lock.setReferenceCounted(false);
        }
        wakeLock = lock;
    }

    public void setHeld(boolean held) {
        if (enabled == held) {
            return;
        }
        enabled = held;
        Handler main = (Handler) handler;
        main.removeCallbacks(renewal);
        if (held) {
            renewal.run();
        } else if (wakeLock != null && ((PowerManager.WakeLock) wakeLock).isHeld()) {
            ((PowerManager.WakeLock) wakeLock).release();
        }
    }
}
