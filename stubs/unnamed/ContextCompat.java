// Stand-in for androidx.core.content.ContextCompat: permission checks and receiver registration,
// handed on to the platform Context (API 26 and later).
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** Registers the receiver; flags are Context.RECEIVER_EXPORTED (2) or RECEIVER_NOT_EXPORTED (4). */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, int flags) {
        return context.registerReceiver(receiver, filter, broadcastPermission, null, flags);
    }

    /** The main thread's executor. */
    public static java.util.concurrent.Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
