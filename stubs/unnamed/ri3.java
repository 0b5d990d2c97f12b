// Stand-in for androidx.core.view.WindowInsetsCompat: a = mImpl, c = toWindowInsetsCompat,
// b = toWindowInsets.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public class ri3 {
    public final oi3 a;

    public ri3(WindowInsets insets) {
        this.a = Build.VERSION.SDK_INT >= 30 ? new InsetsImpl(this, insets) : new li3(this, insets);
    }

    public static ri3 c(WindowInsets insets, View view) {
        return new ri3(insets);
    }

    /**
     * From API 30 this gives null; androidx returns the wrapped platform insets.
     */
    public WindowInsets b() {
        return a instanceof li3 ? ((li3) a).c : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ri3 && java.util.Objects.equals(b(), ((ri3) other).b());
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(b());
    }
}
