/*
 * Mirrors the device's current notifications into an in-memory cache of at most 60 entries, keyed
 * by notification key, for other code to look up and reply to. On connect it clears the cache,
 * sorts the active notifications and feeds each one through cacheNotification. Later posts and
 * removals keep the cache current while connected. Each cached entry pairs a NotificationInfo
 * summary with the raw notification, a clone of its single direct-reply action if there is one,
 * its extracted texts and its content intent. clearState resets the connection flag, the cache and
 * the static instance on disconnect, destroy or a SecurityException.
 */
package ir.lorrotec.app.actions;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Set;

import unnamed.ListUtils;
import unnamed.NotificationInfo;
import unnamed.NotificationReplyHelper;
import unnamed.PendingNotification;
import unnamed.Objects2;
import unnamed.ShapeUtils;
import unnamed.TaggedComparator;
import unnamed.TextHelpers;

public final class LorrotecNotificationListener extends NotificationListenerService {
    public static LorrotecNotificationListener instance;
    /**
     * True between onListenerConnected and clearState; posts that arrive while it is false are not
     * cached.
     */
    public boolean connected;
    public final NotificationReplyHelper cache = new NotificationReplyHelper();

    /**
     * The static instance is released only if it still refers to this listener, leaving a newer
     * one untouched.
     */
    public final void clearState() {
        this.connected = false;
        NotificationReplyHelper notificationReplyHelper = this.cache;
        notificationReplyHelper.pendingNotifications.clear();
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Any earlier entry for the key is removed first, so an update moves the notification to the
     * end of the insertion-ordered map and a skipped update leaves no stale entry behind.
     */
    public final void cacheNotification(StatusBarNotification statusBarNotification) {
        String label;
        try {
            label = getPackageManager()
                    .getApplicationLabel(getPackageManager().getApplicationInfo(statusBarNotification.getPackageName(), 0))
                    .toString();
        } catch (PackageManager.NameNotFoundException e) {
            // When the posting package cannot be found, its package name is used as the label.
            label = statusBarNotification.getPackageName();
        }
        String ownPackage = getPackageName();
        ownPackage.getClass();
        NotificationReplyHelper notificationReplyHelper = this.cache;
        notificationReplyHelper.getClass();
        statusBarNotification.getClass();
        LinkedHashMap linkedHashMap = notificationReplyHelper.pendingNotifications;
        linkedHashMap.remove(statusBarNotification.getKey());
        Notification notification = statusBarNotification.getNotification();
        boolean isOwn = Objects2.areEqual(statusBarNotification.getPackageName(), ownPackage);
        int flags = notification.flags;
        // Skip our own notifications, group summaries (0x200) and ongoing ones (2).
        if (!isOwn && (flags & 512) == 0 && (flags & 2) == 0) {
            Bundle extras = notification.extras;
            String title = ShapeUtils.normalizeText(extras.getCharSequence("android.title"));
            // The expanded big text is preferred, and the short text is used only when big text is
            // absent.
            CharSequence it = extras.getCharSequence("android.bigText");
            if (it == null) {
                it = extras.getCharSequence("android.text");
            }
            String text = ShapeUtils.normalizeText(it);
            // A notification whose title and text are both blank is dropped rather than cached.
            if (TextHelpers.isBlank(title) && TextHelpers.isBlank(text)) {
                return;
            }
            Notification.Action[] actionArr = notification.actions;
            Notification.Action[] actions = actionArr != null ? actionArr : new Notification.Action[0];
            ArrayList<Notification.Action> matches = new ArrayList<>();
            for (Notification.Action action : actions) {
                action.getClass();
                String packageName4 = statusBarNotification.getPackageName();
                packageName4.getClass();
                if (NotificationReplyHelper.isDirectReplyAction(action, packageName4)) {
                    matches.add(action);
                }
            }
            // A reply action is kept only when exactly one action qualifies; zero or several
            // matching actions leave it null and hasAction false.
            Notification.Action action2 = matches.size() == 1 ? matches.get(0) : null;
            Notification.Action clonedAction = action2 != null ? action2.clone() : null;
            String key = statusBarNotification.getKey();
            key.getClass();
            // Each cached entry gets a new number from a shared counter, so a re-posted
            // notification gets a fresh id.
            long andIncrement = NotificationReplyHelper.idCounter.incrementAndGet();
            String packageName5 = statusBarNotification.getPackageName();
            packageName5.getClass();
            String appLabel = ShapeUtils.normalizeText(label);
            if (TextHelpers.isBlank(title)) {
                // A blank title falls back to a fixed placeholder title, because only one of title
                // and text needs content to get this far.
                title = "اعلان";
            }
            boolean hasAction = clonedAction != null;
            PendingIntent pendingIntent = notification.contentIntent;
            // The last flag is true only when the content intent opens an activity and was created
            // by the same package that posted the notification.
            NotificationInfo info = new NotificationInfo(key, andIncrement, packageName5, appLabel, title, text, hasAction, pendingIntent != null && pendingIntent.isActivity() && Objects2.areEqual(pendingIntent.getCreatorPackage(), statusBarNotification.getPackageName()));
            String key2 = statusBarNotification.getKey();
            linkedHashMap.put(key2, new PendingNotification(info, statusBarNotification, clonedAction, NotificationReplyHelper.extractTexts(notification), notification.contentIntent));
            // Keep at most 60 cached notifications, dropping the oldest first.
            while (linkedHashMap.size() > 60) {
                Set keys = linkedHashMap.keySet();
                keys.getClass();
                // Because the map keeps insertion order, its first key is the oldest cached entry:
                // inserting a 61st notification evicts exactly one, the earliest.
                Object oldestKey = ListUtils.first((Iterable) keys);
                linkedHashMap.remove(oldestKey);
            }
        }
    }

    @Override // android.app.Service
    public final void onDestroy() {
        clearState();
        super.onDestroy();
    }

    @Override // android.service.notification.NotificationListenerService
    public final void onListenerConnected() {
        StatusBarNotification[] sortedActiveNotifications;
        super.onListenerConnected();
        // The cache is rebuilt from scratch on every connection, since notifications may have
        // changed while disconnected.
        this.cache.pendingNotifications.clear();
        this.connected = true;
        instance = this;
        try {
            StatusBarNotification[] activeNotifications = getActiveNotifications();
            if (activeNotifications == null) {
                activeNotifications = new StatusBarNotification[0];
            }
            int length = activeNotifications.length;
            TaggedComparator comparator = new TaggedComparator((byte) 8);
            if (length == 0) {
                sortedActiveNotifications = activeNotifications;
            } else {
                // A copy is sorted, not the array the system returned, and the sort order sets the
                // cache order and thus which entries are evicted first.
                sortedActiveNotifications = Arrays.copyOf(activeNotifications, activeNotifications.length);
                if (sortedActiveNotifications.length > 1) {
                    Arrays.sort(sortedActiveNotifications, comparator);
                }
            }
            Iterable notifications = Arrays.asList(sortedActiveNotifications);
            notifications.getClass();
            for (StatusBarNotification statusBarNotification : (Iterable<StatusBarNotification>) notifications) {
                cacheNotification(statusBarNotification);
            }
        } catch (SecurityException e) {
            // If reading active notifications is refused, the listener drops its state as if
            // disconnected.
            clearState();
        }
    }

    @Override // android.service.notification.NotificationListenerService
    public final void onListenerDisconnected() {
        clearState();
        super.onListenerDisconnected();
    }

    @Override // android.service.notification.NotificationListenerService
    public final void onNotificationPosted(StatusBarNotification statusBarNotification) {
        statusBarNotification.getClass();
        if (this.connected) {
            cacheNotification(statusBarNotification);
        }
    }

    @Override // android.service.notification.NotificationListenerService
    public final void onNotificationRemoved(StatusBarNotification statusBarNotification) {
        String key = statusBarNotification.getKey();
        key.getClass();
        NotificationReplyHelper notificationReplyHelper = this.cache;
        notificationReplyHelper.getClass();
        // Removal is applied even when disconnected; removing a key that is not cached has no
        // effect.
        notificationReplyHelper.pendingNotifications.remove(key);
    }
}
