package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's small UI kit: Modifier.then, the dock's icon button (an icon node with a content
 * description, clickable while enabled), and the plain text, text-field and node blocks the
 * screens' lambdas build from.
 */
public final class UiKit {
    private UiKit() {
    }

    public static Modifier combine(Modifier first, Modifier second) {
        return first.then(second);
    }

    /** The dock's round icon button: the icon's shape is drawn by ShapePainter; the description labels it. */
    public static void iconButton(Side icon, String description, Function0 onClick, Modifier modifier, boolean selected,
            boolean highlighted, boolean enabled, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1330542715);
        Modifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        node(composer, base.then(new SemanticsElement(receiver -> {
            ActionCallback config = (ActionCallback) receiver;
            SemanticsProperties.setContentDescription(config, description);
            if (selected) {
                SemanticsProperties.setSelected(config, true);
            }
            return Unit.INSTANCE;
        })).then(new ClickableElement(enabled, null, null, onClick)), () -> {
        });
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, flags) -> {
                iconButton(icon, description, onClick, modifier, selected, highlighted, enabled, (Composer) c, changed | 1, defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /** One layout node with the given modifier, its children emitted by content. */
    public static void node(Composer composer, Modifier modifier, Runnable content) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(SharedKeys.setModifier, composer, modifier);
        content.run();
        composer.endGroup(true);
    }

    public static void text(String text, long color, TextAppearance style, Composer composer) {
        TextViews.text(text, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 0);
    }

    /** A text field: shows its value, takes typed text through the set-text action. */
    public static void field(String tag, String label, String value, boolean enabled, Function1 onChange, Composer composer) {
        Modifier modifier = EmptyModifier.INSTANCE.then(new TestTagElement(tag)).then(new SemanticsElement(receiver -> {
            ActionCallback config = (ActionCallback) receiver;
            SemanticsProperties.setContentDescription(config, label);
            config.onResult(SemanticsProperties.EDITABLE_TEXT, value);
            if (enabled) {
                SemanticsProperties.setText(config, text -> {
                    onChange.invoke(text);
                    return Boolean.TRUE;
                });
            } else {
                SemanticsProperties.disabled(config);
            }
            return Unit.INSTANCE;
        }));
        node(composer, modifier, () -> {
        });
    }
}
