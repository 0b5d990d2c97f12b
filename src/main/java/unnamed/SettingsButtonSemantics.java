package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics of the voice settings screen's bottom button (kind 0): a button. */
public final class SettingsButtonSemantics implements Function1<Object, Object> {
    private final byte kind;

    public SettingsButtonSemantics(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsProperties.setRole((ActionCallback) receiver, new SemanticRole(0));
        return Unit.INSTANCE;
    }
}
