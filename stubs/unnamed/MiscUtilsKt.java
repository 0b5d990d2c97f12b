// Stand-in for androidx.lifecycle.ViewTreeViewModelStoreOwner (findViewTreeViewModelStoreOwner): the
// ViewModelStoreOwner that a view or one of its parents carries in its view tag.
package unnamed;

import android.view.View;

public final class MiscUtilsKt {
    private MiscUtilsKt() {
    }

    public static ViewTreeOwner findViewModelStoreOwner(View view) {
        Object owner = ViewTrees.find(view, ir.lorrotec.app.R.id.view_tree_view_model_store_owner);
        return owner instanceof ViewTreeOwner ? (ViewTreeOwner) owner : null;
    }
}
