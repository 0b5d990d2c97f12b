// Stand-in for androidx.window.layout.util.DensityCompatHelperApi34Impl: density from the
// context's configuration (API 34 and later).
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ModernSdkFlags implements rj0 {
    public static final ModernSdkFlags INSTANCE = new ModernSdkFlags();

    private ModernSdkFlags() {
    }

    @Override
    public float f(Context context) {
        return context.getResources().getConfiguration().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
    }
}
