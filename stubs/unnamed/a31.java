// Stand-in for com.google.android.libraries.identity.googleid.GetGoogleIdOption: asks Credential
// Manager for a Google ID token for the server client id, bound to the nonce.
package unnamed;

public final class a31 {
    public final String serverClientId;
    public final String nonce;

    public a31(String serverClientId, String nonce) {
        this.serverClientId = serverClientId;
        this.nonce = nonce;
    }
}
