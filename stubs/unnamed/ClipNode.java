// Stand-in for androidx.compose.ui.graphics.vector.PathComponent: a path of a vector image filled
// and stroked with brushes.
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class ClipNode extends VectorNode {
    public Brush fill;
    public Brush stroke;
    public float fillAlpha = 1.0f;
    public float strokeAlpha = 1.0f;
    public float strokeLineWidth;
    public List pathData = EmptyList.INSTANCE;
    public Function1 callback;
    private la path;

    @Override
    public void draw(DrawScope drawScope) {
        if (path == null) {
            path = na.a();
        }
        // Unlike Compose, which rebuilds the path only when its data changes, this parses pathData
        // again on every draw.
        PathUtils.parse(pathData, path);
        if (fill != null) {
            drawScope.g(path, fill, fillAlpha, hu0.a, 3);
        }
        if (stroke != null && strokeLineWidth > 0.0f) {
            drawScope.g(path, stroke, strokeAlpha, new fy2(strokeLineWidth, 4.0f, 0, 0, 16), 3);
        }
    }

    @Override
    public Function1 getCallback() {
        return callback;
    }

    @Override
    public void setCallback(InvalidateListener listener) {
        this.callback = listener;
    }
}
