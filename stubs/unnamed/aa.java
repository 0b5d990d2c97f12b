// Stand-in for an R8-merged class with several roles; the ones called: the base of
// SignatureProvider (androidx.emoji2 DefaultEmojiCompatConfig's helper: q = getSigningSignatures)
// and the type of the composer's Empty sentinel.
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class aa {
    public final byte kind;

    public aa(byte kind) {
        this.kind = kind;
    }

    /** The package's signing signatures (none known to the base helper). */
    public Signature[] q(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return new Signature[0];
    }
}
