package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Suspend block of pointer input of the status icon (gesture start), handed to the gesture modifier with its state. */
public final class GestureStartBlock implements Function2<Object, Object, Object> {
    public final GestureState state;

    public GestureStartBlock(GestureState state, Continuation completion, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
