package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics of the accessible button: its description read out instead of its label. */
public final class DescriptionLambda implements Function1<Object, Object> {
    private final String description;

    public DescriptionLambda(String description, byte kind) {
        this.description = description;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsProperties.setContentDescription((ActionCallback) receiver, description);
        return Unit.INSTANCE;
    }
}
