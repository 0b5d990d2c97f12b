// Stand-in for com.google.android.gms.common.api.GoogleApi: a Play-services API client reference.
package unnamed;

public class ClientRef {
    public final ClientCore core;

    public ClientRef(ClientCore core) {
        this.core = core;
    }
}
