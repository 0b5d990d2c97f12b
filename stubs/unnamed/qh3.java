// Stand-in for the WindowInsetsAnimationCompat.Impl21 end listener: completes the fraction and
// dispatches onEnd.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class qh3 extends AnimatorListenerAdapter {
    private final xh3 animation;
    private final View view;

    public qh3(xh3 animation, View view) {
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animation.a.e(1.0F);
        sh3.dispatch(view, callback -> callback.onEnd(animation));
    }
}
