// Stand-in for androidx.credentials.exceptions.GetCredentialCancellationException: the user
// cancelled the credential request.
package unnamed;

public final class s21 extends u21 {
    public s21(String message) {
        super(message);
    }
}
