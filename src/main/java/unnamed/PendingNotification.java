package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.service.notification.StatusBarNotification;

import java.util.List;

/** A cached notification: its summary, the posted notification, its one reply action, its texts and content intent. */
public final class PendingNotification {
    public final NotificationInfo conversation;
    public final StatusBarNotification notification;
    public final Notification.Action replyAction;
    public final List texts;
    public final PendingIntent contentIntent;

    public PendingNotification(NotificationInfo conversation, StatusBarNotification notification, Notification.Action replyAction, List texts, PendingIntent contentIntent) {
        this.conversation = conversation;
        this.notification = notification;
        this.replyAction = replyAction;
        this.texts = texts;
        this.contentIntent = contentIntent;
    }
}
