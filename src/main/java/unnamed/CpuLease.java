package unnamed;

import android.content.Context;
import android.os.PowerManager;

/** A partial wake lock the voice service holds while it listens with the screen off. */
public final class CpuLease {
    public final PowerManager.WakeLock wakeLock;

    public CpuLease(Context context) {
        PowerManager power = context.getSystemService(PowerManager.class);
        wakeLock = power != null ? power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "lorrotec:screenOffCpuLease") : null;
        if (wakeLock != null) {
            wakeLock.setReferenceCounted(false);
        }
    }

    public void setHeld(boolean held) {
        if (wakeLock == null || wakeLock.isHeld() == held) {
            return;
        }
        if (held) {
            wakeLock.acquire();
        } else {
            wakeLock.release();
        }
    }
}
