package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: the slider track's draw block (Canvas), drawn from the slider's state. Drawing is a plain
 * stand-in here: the block keeps the state and draws nothing.
 */
public final class ja0 implements Function1<Object, Object> {
    public final bu2 state;
    private final byte kind;

    public ja0(bu2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
