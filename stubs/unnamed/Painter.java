// Stand-in for androidx.compose.ui.graphics.painter.Painter: something drawn at an intrinsic size.
package unnamed;

public abstract class Painter {
    public abstract long getIntrinsicSize();

    public abstract void draw(DrawScope drawScope);
}
