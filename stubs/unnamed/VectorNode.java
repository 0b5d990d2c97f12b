// Stand-in for androidx.compose.ui.graphics.vector.VNode: a node of a vector image that draws itself
// and tells its listener when it changes.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class VectorNode {
    public abstract void draw(DrawScope drawScope);

    public abstract Function1 getCallback();

    public abstract void setCallback(InvalidateListener listener);

    public final void invalidate() {
        Function1 callback = getCallback();
        if (callback != null) {
            callback.invoke(this);
        }
    }
}
