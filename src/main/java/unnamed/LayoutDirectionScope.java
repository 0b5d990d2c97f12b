/*
 * Composes the settings panel when the restart flag is false, and re-invokes drawLayoutDirection
 * when it is true. Both public constructors hand their arguments to the private one, which only
 * stores them. In content mode, invoke reads the bits of the flags it is given and either builds
 * the content box holding a CameraSettingsContent or calls composer.Q. In restart mode, invoke
 * passes every stored argument back to UiUtils.drawLayoutDirection unchanged.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * UiUtils.drawLayoutDirection's two lambdas. The nine-argument form is the settings panel composed
 * right to left: the voice and accessibility settings (CameraSettingsContent kind 1) in a box whose
 * width they read, with the caller's content in their column. The ten-argument form is the restart
 * block.
 */
public final class LayoutDirectionScope implements Function2<Object, Object, Object> {
    private final AssistantSettings state;
    private final Function1 onValueChange;
    private final Function0 onBack;
    private final yu1 modifier;
    private final Function0 onSecondaryAction;
    private final List items;
    private final Function1 itemLabel;
    private final boolean enabled;
    private final ea0 content;
    private final int changed;
    private final boolean restart;

    /**
     * Takes its parameters in a different order from the other constructors and matches them by
     * name; changed starts at 0.
     */
    public LayoutDirectionScope(yu1 modifier, Function0 onBack, ea0 content, boolean enabled, AssistantSettings state, Function1 onValueChange,
            Function1 itemLabel, Function0 onSecondaryAction, List items) {
        this(state, onValueChange, onBack, modifier, onSecondaryAction, items, itemLabel, enabled, content, 0, false);
    }

    /**
     * Keeps drawLayoutDirection's own parameter order, so the restart call can pass each stored
     * value back in the same position.
     */
    public LayoutDirectionScope(AssistantSettings state, Function1 onValueChange, Function0 onBack, yu1 modifier, Function0 onSecondaryAction,
            List items, Function1 itemLabel, boolean enabled, ea0 content, int changed) {
        this(state, onValueChange, onBack, modifier, onSecondaryAction, items, itemLabel, enabled, content, changed, true);
    }

    private LayoutDirectionScope(AssistantSettings state, Function1 onValueChange, Function0 onBack, yu1 modifier, Function0 onSecondaryAction,
            List items, Function1 itemLabel, boolean enabled, ea0 content, int changed, boolean restart) {
        this.state = state;
        this.onValueChange = onValueChange;
        this.onBack = onBack;
        this.modifier = modifier;
        this.onSecondaryAction = onSecondaryAction;
        this.items = items;
        this.itemLabel = itemLabel;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.restart = restart;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        // Restart ignores flags and sets the lowest bit of changed, so a stored 4 is passed on as
        // 5.
        if (restart) {
            UiUtils.drawLayoutDirection(state, onValueChange, onBack, modifier, onSecondaryAction, items, itemLabel, enabled, content,
                    (z11) composerArg, changed | 1);
            return Unit.INSTANCE;
        }
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) flags;
        // The two arguments come from dirty's low two bits: dirty 2 passes (0, false) and dirty 3
        // passes (1, true).
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            // The caller's content is shown in the panel's scrolling column (a ColumnScope block).
            ComposableBlock body = (scope, c, f) -> ((Function2) content).invoke(c, 0);
            ComposeUtil.contentBox(jt2.b(modifier, 1.0f), null, nr.G(-1272101210, new CameraSettingsContent(onBack, body, enabled, state, onValueChange,
                    itemLabel, onSecondaryAction, items), composer), composer, 0);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
