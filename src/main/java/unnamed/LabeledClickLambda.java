/*
 * Sets two semantics properties on the receiver, taken as an ActionCallback: the content
 * description from the label and the selected flag, both fixed at construction. The kind byte is
 * accepted but not kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The semantics of UiUtils.drawLabeledBlock's selectable block: its label, and whether it is selected. */
public final class LabeledClickLambda implements Function1<Object, Object> {
    private final String label;
    private final boolean selected;

    public LabeledClickLambda(String label, boolean selected, byte kind) {
        this.label = label;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object receiver) {
        ActionCallback config = (ActionCallback) receiver;
        SemanticsProperties.setContentDescription(config, label);
        SemanticsProperties.setSelected(config, selected);
        return Unit.INSTANCE;
    }
}
