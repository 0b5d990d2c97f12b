/*
 * Returns the signing signatures recorded for a named package through PackageManager.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureProvider extends aa {
    @Override
    public final Signature[] q(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // Flag 64 is GET_SIGNATURES; an unknown package name throws NameNotFoundException.
        PackageInfo packageInfo = packageManager.getPackageInfo(str, 64);

        return packageInfo.signatures;
    }

    public SignatureProvider(byte b) {
        super(b);
    }
}
