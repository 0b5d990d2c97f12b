// Stand-in for the GoogleApiManager holder of a connection notified on sign-out.
package unnamed;

public final class SignOutHolder {
    public final Object client;

    public SignOutHolder(Object client) {
        this.client = client;
    }
}
