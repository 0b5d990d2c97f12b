package unnamed;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;

import ir.lorrotec.app.actions.LorrotecNotificationListener;

import java.util.ArrayList;
import java.util.List;

/** Notification access of the app's listener service, and the notifications it has cached. */
public final class NotificationAccess {
    private NotificationAccess() {
    }

    /** True when the user has granted notification access to LorrotecNotificationListener. */
    public static boolean isEnabled(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        return manager != null && manager.isNotificationListenerAccessGranted(new ComponentName(context, LorrotecNotificationListener.class));
    }

    /** The cached notifications, newest first; empty while the listener is not connected. */
    public static List<NotificationInfo> recent(Context context) {
        ArrayList<NotificationInfo> result = new ArrayList<>();
        LorrotecNotificationListener listener = LorrotecNotificationListener.instance;
        if (listener == null) {
            return result;
        }
        synchronized (listener.cache) {
            for (Object pending : listener.cache.pendingNotifications.values()) {
                result.add(0, ((PendingNotification) pending).conversation);
            }
        }
        return result;
    }
}
