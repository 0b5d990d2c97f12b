/*
 * A no-argument function that invokes the stored back callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The top bar's back button: the screen's back callback. */
public final class TopBarActionLambda implements Function0<Object> {
    private final Function0 onBack;
    private final byte kind;

    public TopBarActionLambda(Function0 onBack, byte kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Whatever onBack returns is discarded, and Unit is returned.
        onBack.invoke();
        return Unit.INSTANCE;
    }
}
