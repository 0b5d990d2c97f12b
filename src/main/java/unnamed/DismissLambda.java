package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Dismissing the item list's rename (kind 13) or delete (kind 10) dialog: nothing is pending any more. */
public final class DismissLambda implements Function0<Object> {
    private final Object pendingItem;
    private final byte kind;

    public DismissLambda(Object pendingItem, byte kind) {
        this.pendingItem = pendingItem;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((MutableState) pendingItem).setValue(null);
        return Unit.INSTANCE;
    }
}
