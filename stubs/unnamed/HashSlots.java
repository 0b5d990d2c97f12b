// Stand-in for androidx.compose.runtime.Updater.set of ComposeUiNode.SetCompositeKeyHash as the camera
// screen calls it: sets the node's key hash, then the reused-node step.
package unnamed;

public final class HashSlots {
    private HashSlots() {
    }

    public static void applyHash(int hash, Composer composer, ComposerSlot setter, Composer node) {
        NodeUpdater.set(setter, composer, hash);
        NodeUpdater.updateCompositeKeyHash(node);
    }
}
