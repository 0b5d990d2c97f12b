/*
 * Keeps the gesture state and a kind tag; invoking it changes nothing and returns Unit, so a
 * cancel leaves the state as it was.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 2: the status icon's gesture cancel callback. */
public final class GestureCancelLambda implements Function0<Object> {
    public final GestureState state;
    private final byte kind;

    public GestureCancelLambda(GestureState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
