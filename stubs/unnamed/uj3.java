// Stand-in for com.google.android.gms.common.wrappers.Wrappers: a(context) gives the
// PackageManagerWrapper, whose field a is the application context.
package unnamed;

import android.content.Context;

public final class uj3 {
    public final Context a;

    private uj3(Context context) {
        this.a = context;
    }

    public static uj3 a(Context context) {
        Context app = context.getApplicationContext();
        return new uj3(app != null ? app : context);
    }
}
