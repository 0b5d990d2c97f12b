// Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner: the owner set as a view tag on the
// view or one of its parents.
package unnamed;

import android.view.View;

public abstract class SavedStateHelpers {
    public static SavedStateRegistryOwner findSavedStateRegistryOwner(View view) {
        Object owner = ViewTrees.find(view, ir.lorrotec.app.R.id.view_tree_saved_state_registry_owner);
        return owner instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) owner : null;
    }
}
