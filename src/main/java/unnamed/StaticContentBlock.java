package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Class id 18: ComposeUtils.DEFAULT_CONTENT, the empty default slot of a composable (composes nothing). */
public final class StaticContentBlock implements Function2<Object, Object, Object> {
    private final byte kind;

    public StaticContentBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
