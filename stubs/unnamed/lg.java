// Stand-in for an R8-merged class: here androidx.compose.ui.graphics.drawscope.DrawContext of
// CanvasDrawScope (x = size, n = canvas, W = the DrawTransform), and a three-field holder (V, W, X)
// for its other roles.
package unnamed;

public class lg {
    public Object V;
    public Object W;
    public Object X;
    public Canvas canvas;
    public long size;

    public lg(Object v, Object w, Object x) {
        this.V = v;
        this.W = w;
        this.X = x;
    }

    public lg(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.W = new Transform(this);
    }

    public long x() {
        return size;
    }

    public Canvas n() {
        return canvas;
    }

    /** The DrawTransform of a draw context: changes its canvas. */
    public static final class Transform implements e41 {
        public final lg context;

        public Transform(lg context) {
            this.context = context;
        }

        @Override
        public void K(float scaleX, float scaleY, long pivot) {
            float px = Float.intBitsToFloat((int) (pivot >> 32));
            float py = Float.intBitsToFloat((int) pivot);
            Canvas canvas = context.canvas;
            canvas.translate(px, py);
            canvas.scale(scaleX, scaleY);
            canvas.translate(-px, -py);
        }
    }
}
