// Stand-in for androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect): the effect runs
// when remembered and is disposed when the key changes or the call leaves the composition.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EffectUtils {
    private EffectUtils() {
    }

    public static void rememberEffectKey(Object key, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object value = composer.rememberedValue();
        if (changed || value == ComposerConstants.EMPTY) {
            composer.updateRememberedValue(new DisposableEffectImpl(effect));
        }
    }
}
