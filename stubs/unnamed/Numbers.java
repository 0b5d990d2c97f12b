// Stand-in for an R8 holder of Compose statics: the runtime's updateChangedFlags (what a restart
// block passes on; also called toInt) and foundation's check for a scroll delta too small to use.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public class Numbers {
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int toInt(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static boolean isNegligible(float delta) {
        return Float.isNaN(delta) || Math.abs(delta) < 0.5F;
    }
}
