// Stand-in for a GetCredentialException of a given type U (e.g. NoCredentialException,
// "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL": no account or credential is
// available, which is what the stand-in Credential Manager answers here).
package unnamed;

public final class t21 extends u21 {
    public final String U;

    public t21(String type, String message) {
        super(message);
        this.U = type;
    }
}
