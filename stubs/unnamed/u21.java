// Stand-in for androidx.credentials.exceptions.GetCredentialException: getting a credential failed.
package unnamed;

public abstract class u21 extends Exception {
    protected u21(String message) {
        super(message);
    }
}
