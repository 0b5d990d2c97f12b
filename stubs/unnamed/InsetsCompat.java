// Stand-in for androidx.core.view.WindowInsetsCompat: window insets as the platform gives them.
package unnamed;

import android.view.WindowInsets;

public final class InsetsCompat {
    public final WindowInsets insets;

    public InsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }
}
