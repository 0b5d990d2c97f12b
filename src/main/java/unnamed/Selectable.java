package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics of one camera-mode tab (kind 19): a tab (its text is the mode's label). */
public final class Selectable implements Function1<Object, Object> {
    private final CaptureMode mode;
    private final byte kind;

    public Selectable(CaptureMode mode, byte kind) {
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsProperties.setRole((ActionCallback) receiver, new SemanticRole(4));
        return Unit.INSTANCE;
    }
}
