package unnamed;

import android.service.notification.StatusBarNotification;

import java.util.Comparator;

/** Orders active notifications oldest first, so the newest are cached last and evicted last. */
public final class TaggedComparator implements Comparator<StatusBarNotification> {
    public TaggedComparator(byte kind) {
    }

    @Override
    public int compare(StatusBarNotification first, StatusBarNotification second) {
        return Long.compare(first.getPostTime(), second.getPostTime());
    }
}
