/*
 * A restart block that is kept by a recompose scope and invoked with a composer, calling
 * SwitchComponents.SwitchComponent again with the six values captured at construction. The flags
 * argument it is handed is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes SwitchComponents.SwitchComponent alone with the arguments it last had. */
public final class SwitchRecompose implements Function2<Object, Object, Object> {
    private final boolean checked;
    private final Function1 onCheckedChange;
    private final UiModifier modifier;
    private final boolean enabled;
    private final SwitchColorSet colors;
    /**
     * The changed flags of the call that created this block; they are passed on with bit 0 set
     * rather than read here.
     */
    private final int changed;

    public SwitchRecompose(boolean checked, Function1 onCheckedChange, UiModifier modifier, boolean enabled,
            SwitchColorSet colors, int changed) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // OR-ing in 1 sets bit 0 of the changed flags, as Compose restart blocks do before
        // composing again. The composer comes from the recomposer, not from the captured state.
        SwitchComponents.SwitchComponent(checked, onCheckedChange, modifier, enabled, colors, (Composer) composer,
                changed | 1);
        return Unit.INSTANCE;
    }
}
