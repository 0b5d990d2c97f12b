// Stand-in for androidx.window.layout.WindowMetricsCalculator: the current window metrics of a
// context (g = computeCurrentWindowMetrics).
package unnamed;

import android.content.Context;

public interface bj3 {
    xi3 g(Context context, rj0 densityHelper);
}
