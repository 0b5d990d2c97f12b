/*
 * Checks NotificationAccess and LorrotecNotificationListener together under Robolectric. isEnabled
 * reads false until the listener component is granted access, and after the running listener
 * caches two notifications, recent returns both.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import ir.lorrotec.app.actions.LorrotecNotificationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The "read notifications" command reads the listener's cache newest first, once access is granted. */
@RunWith(RobolectricTestRunner.class)
public class NotificationAccessTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a posted notification whose id also serves as its post time, the last constructor
     * argument, so a higher id means a later post.
     */
    private StatusBarNotification post(String pkg, int id, String title) {
        Notification n = new Notification.Builder(context, "c").setContentTitle(title).setContentText("hi").build();
        return new StatusBarNotification(pkg, pkg, id, null, 10001, 0, n, Process.myUserHandle(), null, id);
    }

    @Test
    public void readsCachedNotificationsNewestFirstOnceAccessIsGranted() {
        assertFalse(NotificationAccess.isEnabled(context));
        // Grants access to the listener's component through the Robolectric shadow of
        // NotificationManager, which is what turns isEnabled true here.
        shadowOf(context.getSystemService(NotificationManager.class))
                .setNotificationListenerAccessGranted(new ComponentName(context, LorrotecNotificationListener.class), true);
        assertTrue(NotificationAccess.isEnabled(context));

        LorrotecNotificationListener listener = Robolectric.buildService(LorrotecNotificationListener.class).create().get();
        // The listener is connected before any notification is cached.
        listener.onListenerConnected();
        listener.cacheNotification(post("com.chat", 1, "Sara"));
        listener.cacheNotification(post("com.mail", 2, "Bank"));

        List<NotificationInfo> recent = NotificationAccess.recent(context);
        assertEquals(2, recent.size());
        // Bank was cached second and carries post time 2 against Sara's 1, so newest first puts it
        // at index 0.
        assertEquals("Bank", recent.get(0).title);
        assertEquals("Sara", recent.get(1).title);
    }
}
