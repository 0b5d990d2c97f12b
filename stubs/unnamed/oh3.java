// Stand-in for androidx.core.view.WindowInsetsAnimationCompat.Callback: U = the insets last dispatched.
package unnamed;

import java.util.List;

/**
 * Unlike the library's Callback, takes no dispatch mode.
 */
public abstract class oh3 {
    public ri3 U;

    public void onPrepare(xh3 animation) {
    }

    public wo1 onStart(xh3 animation, wo1 bounds) {
        return bounds;
    }

    public abstract ri3 onProgress(ri3 insets, List<xh3> runningAnimations);

    public void onEnd(xh3 animation) {
    }
}
