package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Suspend block of the status icon's gesture, handed to the gesture modifier with its state. */
public final class GestureBlock implements Function2<Object, Object, Object> {
    public final GestureState state;

    public GestureBlock(GestureState state, Continuation completion) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
