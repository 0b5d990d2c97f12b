// Stand-in for androidx.compose.foundation.layout.WindowInsets: insets in pixels (the host has no system
// bars here, so they are 0).
package unnamed;

public class Insets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The insets as androidx.core/android Insets (AndroidWindowInsets.insets). */
    public android.graphics.Insets current() {
        return android.graphics.Insets.of(left, top, right, bottom);
    }
}
