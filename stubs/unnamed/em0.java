// Stand-in for androidx.compose.runtime.DisposableEffectScope under its obfuscated name: the receiver
// DisposableEffectImpl hands to an effect; onDispose makes the effect's result.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function0;

public final class em0 {
    public DisposableEffectResult onDispose(Function0 onDisposeEffect) {
        return onDisposeEffect::invoke;
    }
}
