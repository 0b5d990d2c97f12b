// Stand-in for Compose's outlined composite-key-hash step as SwitchComponents names it: the caller has
// already read the remembered hash and found it changed; this stores it and sets it on the node.
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class KeyHashes extends KeyHashHelper {
    public static void update(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        setter.invoke(composer.getNode(), value);
    }
}
