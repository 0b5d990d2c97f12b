// Stand-in for the material3 button-like composable (onClick, modifier, enabled ...): a clickable node
// (role Button).
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ActionContent {
    public static void render(Function0 onClick, Modifier modifier, boolean enabled, BorderStyle border, BorderColors colors,
            Object interactionSource, Object shape, Object corner, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1573102217);
        // Unlike material3, border, colors and shape are ignored; only clicking is kept.
        Modifier resolved = (modifier == null ? EmptyModifier.INSTANCE : modifier)
                .then(new ClickableElement(enabled, null, new SemanticRole(0), onClick));
        Containers.node(composer, resolved, BoxLayout.boxPolicy(null, true), null, null);
        composer.endGroup(false);
    }
}
