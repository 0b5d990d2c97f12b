// Stand-in for androidx.compose.ui.geometry.Rect: left, top, right and bottom edges. Its other names
// (Bounds, fg2) extend it.
package unnamed;

public class Rect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Moved by a packed offset (x in the high 32 bits, y in the low 32 bits, as float bits). */
    public Rect translate(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new Rect(left + x, top + y, right + x, bottom + y);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Rect && ((Rect) other).left == left && ((Rect) other).top == top
                && ((Rect) other).right == right && ((Rect) other).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(left) * 31 * 31 * 31 + Float.hashCode(top) * 31 * 31
                + Float.hashCode(right) * 31 + Float.hashCode(bottom);
    }
}
