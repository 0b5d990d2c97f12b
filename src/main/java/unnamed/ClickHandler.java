package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics of the camera's capture button (kind 20): a button. */
public final class ClickHandler implements Function1<Object, Object> {
    private final byte kind;

    public ClickHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsProperties.setRole((ActionCallback) receiver, new SemanticRole(0));
        return Unit.INSTANCE;
    }
}
