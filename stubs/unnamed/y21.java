// Stand-in for androidx.credentials.exceptions.GetCredentialUnsupportedException: the device
// offers no Credential Manager for the request.
package unnamed;

public final class y21 extends u21 {
    public y21(String message) {
        super(message);
    }
}
