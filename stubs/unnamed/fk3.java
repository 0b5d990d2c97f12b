// Stand-in for an R8-merged static holder; n = GoogleIdTokenCredential.createFrom (Google Identity
// library): the Google ID token credential held in a CustomCredential's data bundle.
package unnamed;

import android.os.Bundle;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class fk3 {
    /** RectangleShape (the default shape of a background). */
    public static final Shape k = Shapes.RectangleShape;

    private fk3() {
    }


    /**
     * The sign-in screen's step runner (LoginScreens.run): busy while step runs; a failure sets error
     * and puts its message in status, the state the step reports to.
     */
    public static void b(CoroutineScope scope, LiveState busy, LiveState error, LiveState status, Function1 step) {
        LoginScreens.run(scope, busy, status, error, step);
    }

    /** GoogleIdTokenCredential: c = the ID token, d = the account id (e-mail). */
    public static final class IdTokenCredential {
        public final String c;
        public final String d;

        IdTokenCredential(String idToken, String id) {
            this.c = idToken;
            this.d = id;
        }
    }

    /** Reads the credential from data; throws v31 (GoogleIdTokenParsingException) when it holds no ID token. */
    public static IdTokenCredential n(Bundle data) throws v31 {
        try {
            String idToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
            String id = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
            if (idToken == null || id == null) {
                throw new IllegalArgumentException("missing ID token or id");
            }
            return new IdTokenCredential(idToken, id);
        } catch (Exception e) {
            throw new v31(e);
        }
    }
}
