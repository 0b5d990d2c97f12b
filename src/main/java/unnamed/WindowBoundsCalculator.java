/*
 * Reads the current window bounds from the platform WindowManager: e returns them for an activity,
 * and g pairs them with the display density in an xi3. Neither instance holds state.
 * getCurrentWindowMetrics exists only from Android API level 30.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowBoundsCalculator implements tr, bj3 {
    public static final WindowBoundsCalculator INSTANCE_ONE = new WindowBoundsCalculator();
    public static final WindowBoundsCalculator INSTANCE_TWO = new WindowBoundsCalculator();

    @Override
    public Rect e(Activity activity) {
        final Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        return bounds;
    }

    @Override
    public xi3 g(Context context, rj0 request) {
        final WindowManager windowManager = context.getSystemService(WindowManager.class);
        final float density = context.getResources().getDisplayMetrics().density;
        final Rect bounds = Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds());
        return new xi3(bounds, density);
    }
}
