// Stand-in for androidx.core.view.WindowInsetsCompat.Impl29 (and the chain below it): c = the
// platform insets; the insets of every type are the system window insets.
package unnamed;

import android.view.WindowInsets;

public class li3 extends oi3 {
    public final WindowInsets c;

    public li3(ri3 compat, WindowInsets insets) {
        this.c = insets;
    }

    public li3(ri3 compat, li3 source) {
        this.c = new WindowInsets(source.c);
    }

    @Override
    public dd1 i(int type) {
        return dd1.b(c.getSystemWindowInsetLeft(), c.getSystemWindowInsetTop(), c.getSystemWindowInsetRight(),
                c.getSystemWindowInsetBottom());
    }

    @Override
    public dd1 j(int type) {
        return i(type);
    }
}
