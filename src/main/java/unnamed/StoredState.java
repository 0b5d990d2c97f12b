package unnamed;

/** The latest camera request of a NetworkPolicy: its key (the request id), its message ("" while it runs) and when it was issued. */
public final class StoredState {
    public final String key;
    public final String message;
    public final long time;

    public StoredState(String key, String message, long time) {
        this.key = key;
        this.message = message;
        this.time = time;
    }

    public StoredState(long requestId, long time) {
        this(String.valueOf(requestId), "", time);
    }
}
