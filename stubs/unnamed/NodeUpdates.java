// Another name of NodeUpdater (androidx.compose.runtime.Updater); commitKey is the composite-key-hash step.
package unnamed;

public abstract class NodeUpdates extends NodeUpdater {
    public static void commitKey(Composer composer) {
        updateCompositeKeyHash(composer);
    }
}
