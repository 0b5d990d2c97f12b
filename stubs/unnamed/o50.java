// Stand-in for an R8-merged Runnable, here (kind 1) the insets animation start on pre-draw:
// dispatches onStart with the bounds, then starts the animator.
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class o50 implements Runnable {
    private final View view;
    private final xh3 animation;
    private final wo1 bounds;
    private final ValueAnimator animator;

    public o50(View view, xh3 animation, wo1 bounds, ValueAnimator animator, byte kind) {
        this.view = view;
        this.animation = animation;
        this.bounds = bounds;
        this.animator = animator;
    }

    @Override
    public void run() {
        sh3.dispatch(view, callback -> callback.onStart(animation, bounds));
        animator.start();
    }
}
