// Stand-in for androidx.window.layout.util.BoundsHelper: the current window bounds of an activity
// (e = currentWindowBounds).
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface tr {
    Rect e(Activity activity);
}
