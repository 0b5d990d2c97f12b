// Stand-in for androidx.compose.ui.unit.IntRect.
package unnamed;

/**
 * Equality is object identity here, unlike Compose's IntRect, a data class.
 */
public final class AnchorRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public AnchorRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getWidth() {
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }
}
