// Stand-in for androidx.core.view.OneShotPreDrawListener: runs the action on the next pre-draw, once.
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class g22 implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    private final View view;
    private ViewTreeObserver observer;
    private final Runnable action;

    /**
     * Constructing this registers nothing, unlike androidx, where OneShotPreDrawListener.add adds
     * both the pre-draw and attach listeners.
     */
    public g22(View view, Runnable action) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = action;
    }

    @Override
    public boolean onPreDraw() {
        remove();
        action.run();
        return true;
    }

    private void remove() {
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        observer = v.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        remove();
    }
}
