// Stand-in for compose-ui statics as the settings screens name them: ComposedModifierKt.
// materializeModifier (the stand-in has no composed modifiers: the chain is used as it is),
// Updater.set (setSlot), the composite-key-hash step (updateHash), windowInsetsPadding, tween and spring.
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

    /** The text style the settings screens give their fields (the theme's, unchanged here). */
    public static final Object FIELD_STYLE = null;

    /** WindowInsetsPaddingKt.windowInsetsPadding: the insets' padding after the modifier. */
    public static Modifier windowInsetsPadding(Modifier modifier, Insets insets) {
        return modifier.then(insets instanceof Modifier ? (Modifier) insets : new InsetsLambda(insets, 0x3f));
    }

    /** AnimationSpecKt.tween(durationMillis, easing) with a defaults mask (bit 2: delay, bit 4: easing). */
    public static s93 tween(int durationMillis, Object easing, int defaults) {
        return new s93(durationMillis, 0, easing);
    }

    /** AnimationSpecKt.spring(dampingRatio, stiffness, visibilityThreshold) with a defaults mask. */
    public static aw2 spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new aw2((defaults & 1) != 0 ? 1.0F : dampingRatio, (defaults & 2) != 0 ? 1500.0F : stiffness,
                (defaults & 4) != 0 ? null : visibilityThreshold);
    }
}
