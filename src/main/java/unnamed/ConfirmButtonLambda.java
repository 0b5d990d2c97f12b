/*
 * Composes the rename dialog's confirm button from two snapshot states: the new title, trimmed
 * while composing, and the pending entry. On a click it takes the entry and clears its state. When
 * both the entry and the actions exist, it passes the entry and the title to the actions.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The rename dialog's "ذخیره": hands the pending entry and its new title to the dialog's actions and closes it. */
public final class ConfirmButtonLambda implements Function2<Object, Object, Object> {
    private final Function2 dialogActions;
    private final Object newTitle;
    private final Object pendingItem;
    private final byte kind;

    public ConfirmButtonLambda(Function2 dialogActions, Object newTitle, Object pendingItem, byte kind) {
        this.dialogActions = dialogActions;
        this.newTitle = newTitle;
        this.pendingItem = pendingItem;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object flags) {
        Composer composer = (Composer) c;
        if (!composer.shouldExecute(((Integer) flags) & 1, (((Integer) flags) & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MutableState pending = (MutableState) pendingItem;
        MutableState title = (MutableState) newTitle;
        // The trimmed text decides whether the button is enabled: a title of only spaces trims to
        // "", so the button is disabled.
        String text = ((String) title.getValue()).trim();
        ComposeUtils.AccessibleButton("ذخیره", () -> {
            Object item = pending.getValue();
            // The state is cleared before the actions run, so a second click finds null and does
            // nothing.
            pending.setValue(null);
            if (item != null && dialogActions != null) {
                dialogActions.invoke(item, text);
            }
            return Unit.INSTANCE;
        }, EmptyModifier.INSTANCE, !text.isEmpty(), Button.Primary, null, composer, 0, 32);
        return Unit.INSTANCE;
    }
}
