/*
 * Tests how LorrotecNotificationListener caches other apps' notifications in
 * cache.pendingNotifications, keyed by StatusBarNotification key and ordered from oldest to
 * newest. Connecting publishes the listener as instance and rebuilds the cache from the active
 * notifications. Posts and removals update the cache while connected, and disconnecting empties
 * it, clears instance and makes later posts ignored. Each entry holds a conversation with
 * collapsed text, the app name and a title with a default, and a reply action only when exactly
 * one exists. The cache keeps at most sixty entries and evicts the oldest.
 */
package ir.lorrotec.app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationListenerService;

import java.util.ArrayList;

import unnamed.PendingNotification;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LorrotecNotificationListenerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static StatusBarNotification post(String pkg, int id, long when, Notification notification) {
        // Posted with uid 10001 and this process's user. The key is built from user, package, id,
        // tag and uid, not from content, so a post built with placeholder content yields the key
        // of a real one.
        return new StatusBarNotification(pkg, pkg, id, null, 10001, 0, notification, Process.myUserHandle(), null, when);
    }

    private Notification message(String title, String text, Notification.Action... actions) {
        Notification.Builder builder = new Notification.Builder(context, "c").setContentTitle(title).setContentText(text);
        for (Notification.Action action : actions) {
            builder.addAction(action);
        }
        return builder.build();
    }

    private Notification.Action reply() {
        // FLAG_MUTABLE lets the system fill the RemoteInput's reply text into the intent.
        PendingIntent intent = PendingIntent.getBroadcast(context, 1, new Intent("reply"), PendingIntent.FLAG_MUTABLE);
        // Made by the posting app, as a reply action is.
        shadowOf(intent).setCreatorPackage("com.chat");
        return new Notification.Action.Builder((Icon) null, "Reply", intent)
                .addRemoteInput(new RemoteInput.Builder("text").build())
                .setSemanticAction(Notification.Action.SEMANTIC_ACTION_REPLY).build();
    }

    @Test
    public void cachesOtherAppsNotificationsWhileConnected() {
        ServiceController<LorrotecNotificationListener> controller = Robolectric.buildService(LorrotecNotificationListener.class).create();
        LorrotecNotificationListener listener = controller.get();
        ShadowNotificationListenerService shadow = shadowOf(listener);
        // Added newest first: Sara at post time 200, then Ali at 100.
        shadow.addActiveNotification(post("com.chat", 2, 200, message("Sara", "  hello \n there ")));
        shadow.addActiveNotification(post("com.chat", 1, 100, message("Ali", "hi")));
        listener.onListenerConnected();
        assertSame(listener, LorrotecNotificationListener.instance);
        // Rebuilt oldest first.
        assertEquals(new ArrayList<>(listener.cache.pendingNotifications.keySet()),
                java.util.Arrays.asList(post("com.chat", 1, 100, message("Ali", "hi")).getKey(), post("com.chat", 2, 200, message("", "")).getKey()));
        // Index 1 is Sara, the later of the two.
        PendingNotification sara = (PendingNotification) listener.cache.pendingNotifications.values().toArray()[1];
        // Runs of whitespace, including the newline, collapse to one space and the ends are
        // trimmed.
        assertEquals("hello there", sara.conversation.text);
        assertEquals("com.chat", sara.conversation.appName);

        // Not cached: our own, group summaries, ongoing, and ones with neither title nor text.
        listener.onNotificationPosted(post(context.getPackageName(), 3, 300, message("me", "x")));
        Notification summary = new Notification.Builder(context, "c").setContentTitle("g").setGroup("g").setGroupSummary(true).build();
        listener.onNotificationPosted(post("com.chat", 4, 400, summary));
        listener.onNotificationPosted(post("com.music", 5, 500, new Notification.Builder(context, "c").setContentTitle("song").setOngoing(true).build()));
        listener.onNotificationPosted(post("com.chat", 6, 600, message(null, null)));
        // None of the four posts above was added, so only Ali and Sara remain.
        assertEquals(2, listener.cache.pendingNotifications.size());

        // One usable reply action is kept; two are not.
        StatusBarNotification withReply = post("com.chat", 7, 700, message("Reza", "salam", reply()));
        listener.onNotificationPosted(withReply);
        PendingNotification reza = (PendingNotification) listener.cache.pendingNotifications.get(withReply.getKey());
        // A single reply action with a RemoteInput is stored on the entry and flagged on its
        // conversation.
        assertTrue(reza.conversation.hasReplyAction);
        assertTrue(reza.replyAction != null);
        StatusBarNotification twoReplies = post("com.chat", 8, 800, message("Nima", "x", reply(), reply()));
        listener.onNotificationPosted(twoReplies);
        // With two reply actions neither is kept, so hasReplyAction is false even though the entry
        // itself is cached.
        assertFalse(((PendingNotification) listener.cache.pendingNotifications.get(twoReplies.getKey())).conversation.hasReplyAction);

        // A blank title gets the default one.
        StatusBarNotification untitled = post("com.chat", 9, 900, message("", "text only"));
        listener.onNotificationPosted(untitled);
        assertEquals("اعلان", ((PendingNotification) listener.cache.pendingNotifications.get(untitled.getKey())).conversation.title);

        // Removal deletes the entry under the notification's key.
        listener.onNotificationRemoved(withReply);
        assertNull(listener.cache.pendingNotifications.get(withReply.getKey()));

        listener.onListenerDisconnected();
        assertTrue(listener.cache.pendingNotifications.isEmpty());
        assertNull(LorrotecNotificationListener.instance);
        // Posts while disconnected are ignored.
        listener.onNotificationPosted(post("com.chat", 10, 1000, message("late", "x")));
        assertTrue(listener.cache.pendingNotifications.isEmpty());
    }

    @Test
    public void keepsAtMostSixtyDroppingTheOldest() {
        LorrotecNotificationListener listener = Robolectric.buildService(LorrotecNotificationListener.class).create().get();
        listener.onListenerConnected();
        // Sixty-one posts with ids and post times 0 to 60 exceed the limit by one, so id 0, the
        // oldest, is evicted.
        for (int id = 0; id < 61; id++) {
            listener.onNotificationPosted(post("com.chat", id, id, message("t" + id, "x")));
        }
        assertEquals(60, listener.cache.pendingNotifications.size());
        assertFalse(listener.cache.pendingNotifications.containsKey(post("com.chat", 0, 0, message("", "")).getKey()));
        // A repost moves the entry to the newest end.
        listener.onNotificationPosted(post("com.chat", 1, 99, message("t1", "again")));
        // Id 1 was reposted just before, so adding id 61 evicts id 2, which is now the oldest, and
        // id 1 stays.
        listener.onNotificationPosted(post("com.chat", 61, 100, message("t61", "x")));
        assertTrue(listener.cache.pendingNotifications.containsKey(post("com.chat", 1, 0, message("", "")).getKey()));
        assertFalse(listener.cache.pendingNotifications.containsKey(post("com.chat", 2, 0, message("", "")).getKey()));
    }
}
