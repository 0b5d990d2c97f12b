package unnamed;

/** What is kept of a posted notification of another app. */
public final class NotificationInfo {
    public final String key;
    public final long id;
    public final String packageName;
    public final String appName;
    public final String title;
    public final String text;
    public final boolean hasReplyAction;
    public final boolean canOpen;

    public NotificationInfo(String key, long id, String packageName, String appName, String title, String text, boolean hasReplyAction, boolean canOpen) {
        this.key = key;
        this.id = id;
        this.packageName = packageName;
        this.appName = appName;
        this.title = title;
        this.text = text;
        this.hasReplyAction = hasReplyAction;
        this.canOpen = canOpen;
    }

    public String title() {
        return title;
    }

    /** The conversation's name as said back to the user. */
    public String displayName() {
        return title;
    }
}
