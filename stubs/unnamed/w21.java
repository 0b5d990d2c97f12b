// Stand-in for androidx.credentials.GetCredentialRequest: the options a credential may be taken
// from (here a31 or d31).
package unnamed;

import java.util.List;

public final class w21 {
    public final List<?> credentialOptions;

    public w21(List<?> credentialOptions) {
        this.credentialOptions = credentialOptions;
    }
}
