// Stand-in for androidx.camera.core.resolutionselector.ResolutionStrategy (CameraX is not served):
// a bound size and a fallback rule.
package unnamed;

import android.util.Size;

public final class ai2 {
    public final int fallbackRule;
    public final Size boundSize;

    public ai2(int fallbackRule, Size boundSize) {
        this.fallbackRule = fallbackRule;
        this.boundSize = boundSize;
    }
}
