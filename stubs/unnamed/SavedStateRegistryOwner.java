// Stand-in for androidx.savedstate.SavedStateRegistryOwner (androidx.savedstate is not served here).
package unnamed;

import android.os.Bundle;

public interface SavedStateRegistryOwner {
    /** The state saved for this owner, restored in onCreate. */
    Bundle getSavedState();
}
