package unnamed;

/** A request to open the conversation of a cached notification. */
public final class OpenRequest implements DeviceRequest {
    public final String key;
    public final long id;

    public OpenRequest(String key, long id) {
        this.key = key;
        this.id = id;
    }
}
