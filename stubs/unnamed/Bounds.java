// Stand-in for androidx.compose.ui.geometry.Rect under a humanized name (ZERO = Rect.Zero).
package unnamed;

public class Bounds extends Rect {
    public static final Bounds ZERO = new Bounds(0f, 0f, 0f, 0f);

    public Bounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
