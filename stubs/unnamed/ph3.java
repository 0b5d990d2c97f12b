// Stand-in for the WindowInsetsAnimationCompat.Impl21 update listener: each frame sets the fraction
// and dispatches onProgress (plain here: with the target insets).
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import java.util.Collections;

public final class ph3 implements ValueAnimator.AnimatorUpdateListener {
    private final xh3 animation;
    private final ri3 target;
    private final View view;

    public ph3(xh3 animation, ri3 target, ri3 from, int typeMask, View view) {
        this.animation = animation;
        this.target = target;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        animation.a.e(animator.getAnimatedFraction());
        sh3.dispatch(view, callback -> callback.onProgress(target, Collections.singletonList(animation)));
    }
}
