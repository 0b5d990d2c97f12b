// Stand-in for R8-merged compose-ui statics as CameraSettingsContent names them: materialize
// (ComposedModifierKt.materializeModifier) and then/thenElement (Modifier.then).
package unnamed;

public abstract class ComposeUi extends UiHelpers {
    public static Modifier materialize(Composer composer, UiModifier modifier) {
        return materializeModifier(composer, modifier);
    }

    public static Modifier then(UiModifier modifier, Object element) {
        return modifier.then((Modifier) element);
    }

    public static Modifier thenElement(UiModifier modifier, Object element) {
        return then(modifier, element);
    }

    /** Box(modifier, contentAlignment, content): one node whose children the content emits. */
    public static void layoutBox(UiModifier modifier, Object contentAlignment, ComposableBlock content, Composer composer, int changed) {
        ComposeUtil.contentBox((Modifier) modifier, contentAlignment, content, composer, changed);
    }
}
