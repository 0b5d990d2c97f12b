package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The empty semantics block of the switch drawn in UiUtils.drawDialogContent's row: the switch adds
 * nothing of its own, the row around it is the toggleable node.
 */
public final class ClickNoopLambda implements Function1<Object, Object> {
    public ClickNoopLambda(byte kind) {
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
