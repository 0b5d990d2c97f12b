// Stand-in for the parent walk of androidx's ViewTree*Owner.get: the first tag of the id found on the view
// or its parents.
package unnamed;

import android.view.View;
import android.view.ViewParent;

abstract class ViewTrees {
    static Object find(View view, int tagId) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(tagId);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
