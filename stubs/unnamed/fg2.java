// Stand-in for androidx.compose.ui.geometry.Rect under its obfuscated name (a = left, b = top, c = right,
// d = bottom).
package unnamed;

public class fg2 extends Rect {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public fg2(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        a = left;
        b = top;
        c = right;
        d = bottom;
    }
}
