/*
 * Static helper that returns the given view's parent through Android's View.getParent.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public abstract class ViewUtils {
    public static ViewParent getParent(View view) {
        return view.getParent();
    }
}
