// Stand-in for com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException: the
// credential data holds no parsable Google ID token.
package unnamed;

public final class v31 extends Exception {
    public v31(Throwable cause) {
        super(cause);
    }
}
