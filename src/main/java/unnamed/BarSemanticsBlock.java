package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The top bar row's semantics (kind 7): the bar is announced as a heading. */
public final class BarSemanticsBlock implements Function1<Object, Object> {
    private final byte kind;

    public BarSemanticsBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsProperties.heading((ActionCallback) receiver);
        return Unit.INSTANCE;
    }
}
