// Stand-in for compose-ui statics as the settings screens name them: ComposedModifierKt.
// materializeModifier (the stand-in has no composed modifiers: the chain is used as it is),
// Updater.set (setSlot) and the composite-key-hash step (updateHash).
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class UiHelpers {
    public static Modifier materializeModifier(Composer composer, UiModifier modifier) {
        return (Modifier) modifier;
    }

    public static void setSlot(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void updateHash(Composer composer) {
        NodeUpdater.updateCompositeKeyHash(composer);
    }
}
