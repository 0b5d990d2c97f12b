package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics of changing status text, a polite live region so that screen readers announce it: kind 9
 * the assistant's answer column, kind 1 the camera's status chip (live or standing by).
 */
public final class SemanticsBlock implements Function1<Object, Object> {
    private final byte kind;
    public final boolean flag;

    public SemanticsBlock(byte kind) {
        this(kind, false);
    }

    public SemanticsBlock(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsProperties.setLiveRegion((ActionCallback) receiver, 0);
        return Unit.INSTANCE;
    }
}
