package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 0: whether the chat list is at its end (nothing left to scroll forward), read by derivedStateOf. */
public final class DerivedLambda implements Function0<Object> {
    private final Object listState;
    private final byte kind;

    public DerivedLambda(Object listState, byte kind) {
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return !((ListScrollState) listState).canScrollForward();
    }
}
