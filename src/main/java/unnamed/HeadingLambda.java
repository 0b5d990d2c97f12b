package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics of the chat panel: kind 24 marks its title as heading, kind 25 its status line as a polite live region. */
public final class HeadingLambda implements Function1<Object, Object> {
    private final byte kind;

    public HeadingLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind == 24) {
            SemanticsProperties.heading((ActionCallback) receiver);
        } else {
            SemanticsProperties.setLiveRegion((ActionCallback) receiver, 0);
        }
        return Unit.INSTANCE;
    }
}
