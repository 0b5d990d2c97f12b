// Stand-in for Compose's outlined Layout step that sets the composite key hash on the node being
// built (Updater.set(hash, ComposeUiNode.SetCompositeKeyHash)).
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class KeyHashHelper {
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer target) {
        NodeUpdater.set(setter, target, hash);
    }
}
