// Stand-in for an R8-merged class: mainly androidx.compose.ui.graphics.drawscope.DrawContext of
// CanvasDrawScope (canvas, size, transform) under the humanized names callers use; also a holder of
// two or three values with a kind (primary, secondary).
package unnamed;

public class AssistantResolver extends lg {
    public static Object instance;
    public final Object primary;
    public final Object secondary;
    public final byte kind;
    public final Object transform;

    public AssistantResolver(Object primary, Object secondary, Object third, byte kind) {
        super(primary, secondary, third);
        this.primary = primary;
        this.secondary = secondary;
        this.kind = kind;
        this.transform = null;
    }

    public AssistantResolver(Canvas canvas, long size) {
        super(canvas, size);
        this.primary = null;
        this.secondary = null;
        this.kind = 0;
        this.transform = W;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public Canvas getCaptureCallback() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getTimestamp() {
        return size;
    }

    public void setTimestamp(long size) {
        this.size = size;
    }
}
