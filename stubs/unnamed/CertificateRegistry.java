// Stand-in for com.google.android.gms.common.GoogleCertificates: the application context it is
// initialised with.
package unnamed;

import android.content.Context;

public final class CertificateRegistry {
    public static Context appContext;

    private CertificateRegistry() {
    }
}
