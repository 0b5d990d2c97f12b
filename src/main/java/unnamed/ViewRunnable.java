package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Kind 25: shows the soft keyboard for the view that has the input focus. */
public final class ViewRunnable implements Runnable {
    private final View view;
    private final int kind;

    public ViewRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
    }
}
