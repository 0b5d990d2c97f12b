// Stand-in for com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption: the
// "Sign in with Google" form of a31.
package unnamed;

public final class d31 {
    public final String serverClientId;
    public final String nonce;

    public d31(String serverClientId, String nonce) {
        this.serverClientId = serverClientId;
        this.nonce = nonce;
    }
}
