// Stand-in for ViewCompat.getRootWindowInsets (a).
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class se3 {
    private se3() {
    }

    public static ri3 a(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        if (insets == null) {
            return null;
        }
        ri3 compat = ri3.c(insets, null);
        compat.a.v(compat);
        compat.a.p(view.getRootView());
        return compat;
    }
}
