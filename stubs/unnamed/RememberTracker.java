// androidx.compose.runtime.RememberManager under the name the change list's steps give it (yg0 is its
// obfuscated name); sideEffect records an effect to run once the changes are applied.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface RememberTracker extends yg0 {
    void sideEffect(Function0 effect);
}
