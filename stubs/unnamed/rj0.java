// Stand-in for androidx.window.layout.util.DensityCompatHelper: the display density of a context
// (f = density).
package unnamed;

import android.content.Context;

public interface rj0 {
    float f(Context context);
}
