// Stand-in for androidx.savedstate.SavedStateRegistryController: restores the owner's saved state once.
package unnamed;

import android.os.Bundle;

public final class SavedStateRegistryController {
    private final SavedStateRegistryOwner owner;
    public Bundle restored;
    public boolean attached;

    public SavedStateRegistryController(SavedStateRegistryOwner owner) {
        this.owner = owner;
    }

    /**
     * Unlike SavedStateRegistryController, which takes the Bundle and throws on a second restore,
     * this reads the owner's state each call.
     */
    public void performRestore() {
        attached = true;
        restored = owner.getSavedState();
    }
}
