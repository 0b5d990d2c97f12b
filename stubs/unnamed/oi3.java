// Stand-in for androidx.core.view.WindowInsetsCompat.Impl: i = getInsets, j = getInsetsIgnoringVisibility,
// u = isVisible, p = copyRootViewBounds, w = setOverriddenInsets, v = setRootWindowInsets, B/C = the
// root view data the builder hands on.
package unnamed;

import android.view.View;

public class oi3 {
    public dd1[] overriddenInsets;
    public ri3 rootWindowInsets;
    public dd1 rootData;
    public dd1 stableData;

    public dd1 i(int type) {
        return dd1.NONE;
    }

    public dd1 j(int type) {
        return dd1.NONE;
    }

    public boolean u(int type) {
        return true;
    }

    public void p(View view) {
    }

    public void w(dd1[] insets) {
        this.overriddenInsets = insets;
    }

    public void v(ri3 insets) {
        this.rootWindowInsets = insets;
    }

    public void B(dd1 insets) {
        this.rootData = insets;
    }

    public void C(dd1 insets) {
        this.stableData = insets;
    }
}
