// Stand-in for androidx.window.layout.WindowMetrics: window bounds and density.
package unnamed;

import android.graphics.Rect;

public final class xi3 {
    public final Rect bounds;
    public final float density;

    public xi3(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
