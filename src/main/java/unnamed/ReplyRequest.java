package unnamed;

/** A request to reply to a cached notification's conversation with text. */
public final class ReplyRequest implements DeviceRequest {
    public final String key;
    public final long id;
    public final String text;

    public ReplyRequest(String key, long id, String text) {
        this.key = key;
        this.id = id;
        this.text = text;
    }
}
