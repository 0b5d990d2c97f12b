// Stand-in for androidx.core.view.WindowInsetsAnimationCompat.Impl21 statics: the interpolators
// (e/f show/hide IME, g/h show/hide system bars), j = getCallback, g = dispatchOnPrepare, k =
// ViewCompat.setWindowInsetsAnimationCallback (the callback is kept per view and rh3 listens).
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class sh3 {
    public static final Interpolator e = new PathInterpolator(0.0F, 1.1F, 0.0F, 1.0F);
    public static final Interpolator f = new PathInterpolator(0.4F, 0.0F, 1.0F, 1.0F);
    public static final Interpolator g = new DecelerateInterpolator(1.5F);
    public static final Interpolator h = new AccelerateInterpolator(1.5F);
    private static final Map<View, oh3> CALLBACKS = Collections.synchronizedMap(new WeakHashMap<>());

    private sh3() {
    }

    public static void k(View view, oh3 callback) {
        CALLBACKS.put(view, callback);
        // A null callback still gets a listener here; androidx clears the listener instead.
        view.setOnApplyWindowInsetsListener(new rh3(view, callback));
    }

    public static oh3 j(View view) {
        return CALLBACKS.get(view);
    }

    public static void g(View view, xh3 animation, ri3 insets, boolean stopDispatch) {
        oh3 callback = j(view);
        if (callback != null) {
            callback.U = insets;
            if (!stopDispatch) {
                // Unlike androidx, a callback's DISPATCH_MODE_STOP does not stop dispatch to its
                // children.
                callback.onPrepare(animation);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                g(group.getChildAt(i), animation, insets, stopDispatch);
            }
        }
    }

    static void dispatch(View view, java.util.function.Consumer<oh3> call) {
        oh3 callback = j(view);
        if (callback != null) {
            call.accept(callback);
        }
        // Children are reached here even under a DISPATCH_MODE_STOP callback.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatch(group.getChildAt(i), call);
            }
        }
    }
}
