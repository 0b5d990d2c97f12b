package unnamed;

/** Build flags of the connection: a remote server path and a streaming socket; either needs a ready connection. */
public final class ConnectionMode {
    public static final ConnectionMode INSTANCE = new ConnectionMode();
    public static final boolean remoteEnabled = true;
    public static final boolean streamingEnabled = true;

    private ConnectionMode() {
    }
}
