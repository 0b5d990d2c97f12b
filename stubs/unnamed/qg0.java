// Stand-in for androidx.credentials.CustomCredential: a credential of type a with its data b.
package unnamed;

import android.os.Bundle;

public final class qg0 extends nf0 {
    public final String a;
    public final Bundle b;

    public qg0(String type, Bundle data) {
        this.a = type;
        this.b = data;
    }
}
