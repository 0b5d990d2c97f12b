// Stand-in for the animation duration scale of a coroutine context (MotionDurationScale; 1 here).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class DurationScales {
    public static float scaleOf(CoroutineContext context) {
        return 1.0F;
    }
}
