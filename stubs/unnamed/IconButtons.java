// Stand-in for androidx.compose.material3.IconButtonKt.IconButton: a clickable node (role Button) whose
// content is the icon.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class IconButtons {
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object shape, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1208962340);
        boolean resolvedEnabled = (defaults & 4) != 0 || enabled;
        // Colors and shape are ignored here, unlike Material3, which sizes, clips and fills the
        // button.
        Modifier resolved = (modifier == null ? EmptyModifier.INSTANCE : modifier)
                .then(new ClickableElement(resolvedEnabled, null, new SemanticRole(0), onClick));
        Containers.node(composer, resolved, BoxLayout.boxPolicy(null, false), null, content);
        composer.endGroup(false);
    }
}
