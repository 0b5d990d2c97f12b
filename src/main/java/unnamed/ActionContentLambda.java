/*
 * One Compose lambda with two jobs, picked by kind: the first constructor makes kind 0, the delete
 * dialog's confirm button, and the second carries a caller-given kind with the layout arguments.
 * invoke branches on kind before anything else.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The delete dialog's "حذف گفتگو": deletes the pending entry and closes the dialog; kind 2
 * recomposes LorrotecComposeUtils.layout alone with the arguments it last had.
 */
public final class ActionContentLambda implements Function2<Object, Object, Object> {
    /**
     * Only the value 2 is checked; any other kind takes the button path.
     */
    private final byte kind;
    private final Function1 onItemDelete;
    private final Object pendingItem;
    private final int changed;
    private final Modifier modifier;
    private final Function2 content;

    public ActionContentLambda(Function1 onItemDelete, Object pendingItem) {
        this.kind = 0;
        this.onItemDelete = onItemDelete;
        this.pendingItem = pendingItem;
        this.changed = 0;
        this.modifier = null;
        this.content = null;
    }

    public ActionContentLambda(byte kind, int changed, Modifier modifier, Function2 content) {
        this.kind = kind;
        this.onItemDelete = null;
        this.pendingItem = null;
        this.changed = changed;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public Object invoke(Object c, Object flags) {
        Composer composer = (Composer) c;
        if (kind == 2) {
            // Restart path: recomposes layout with the saved arguments and with bit 0 of changed
            // set, so a saved changed of 4 is passed as 5.
            LorrotecComposeUtils.layout(modifier, content, composer, changed | 1);
            return Unit.INSTANCE;
        }
        // Bit 0 of flags, and whether its low two bits differ from 2, decide whether to draw;
        // flags 2 gives shouldExecute(0, false).
        if (!composer.shouldExecute(((Integer) flags) & 1, (((Integer) flags) & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MutableState pending = (MutableState) pendingItem;
        ComposeUtils.AccessibleButton("حذف گفتگو", () -> {
            Object item = pending.getValue();
            // Clearing before the delete closes the dialog, and a second tap then reads null and
            // deletes nothing.
            pending.setValue(null);
            if (item != null) {
                onItemDelete.invoke(item);
            }
            return Unit.INSTANCE;
        }, EmptyModifier.INSTANCE, true, Button.Primary, null, composer, 0, 32);
        return Unit.INSTANCE;
    }
}
