/*
 * Holds every argument of one drawLabeledBlock call, so invoke can repeat the call on a restart
 * with the composer it is handed and the changed bits with bit 0 set; the flags argument is
 * ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of UiUtils.drawLabeledBlock: composes the block again with its arguments. */
public final class LabeledBlockScope implements Function2<Object, Object, Object> {
    private final String label;
    private final boolean selected;
    private final Function0 onClick;
    private final yu1 modifier;
    private final boolean highlighted;
    private final ea0 content;
    private final int changed;
    /**
     * Passed back unchanged on every restart.
     */
    private final int defaults;

    public LabeledBlockScope(String label, boolean selected, Function0 onClick, yu1 modifier, boolean highlighted, ea0 content, int changed, int defaults) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        UiUtils.drawLabeledBlock(label, selected, onClick, modifier, highlighted, content, (z11) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
