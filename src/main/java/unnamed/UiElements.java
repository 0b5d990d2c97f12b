package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Backgrounds (BackgroundKt.background: drawing is not done here, the modifier is kept as it is) and
 * the app's icon button: a clickable node described for accessibility by its label.
 */
public abstract class UiElements {
    public static Modifier brushBackground(Modifier modifier, Object brush) {
        return modifier;
    }

    public static Modifier colorBackground(Modifier modifier, long color, Shape shape) {
        return modifier;
    }

    /** Defaults bit 8 leaves the modifier out; the last flag is enabled. */
    public static void iconButton(Object icon, String description, Function0 onClick, Modifier modifier,
            boolean selected, boolean highlighted, boolean enabled, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1930484372);
        Modifier base = (defaults & 8) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(SharedKeys.setModifier, composer, base
                .then(new SemanticsElement(receiver -> {
                    SemanticsProperties.setContentDescription((ActionCallback) receiver, description);
                    if (selected) {
                        SemanticsProperties.setSelected((ActionCallback) receiver, true);
                    }
                    return Unit.INSTANCE;
                }))
                .then(new ClickableElement(enabled, null, null, onClick)));
        composer.endGroup(true);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, flags) -> {
                iconButton(icon, description, onClick, modifier, selected, highlighted, enabled, (Composer) c,
                        changed | 1, defaults);
                return Unit.INSTANCE;
            };
        }
    }
}
