/*
 * Function2 that reruns SwitchComponents.SwitchComponent with the five values captured at
 * construction, takes the composer from its first argument and returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SessionTask implements Function2 {
    public final boolean enabled;
    public final Function1 callback;
    public final yu1 target;
    public final boolean closeAfter;
    public final SwitchComponent dispatcher;

    public SessionTask(boolean enabled, Function1 callback, yu1 target, boolean closeAfter, SwitchComponent dispatcher, int flags) {
        this.enabled = enabled;
        this.callback = callback;
        this.target = target;
        this.closeAfter = closeAfter;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        z11 composer = (z11) composerArg;
        ((Integer) changedArg).getClass();
        // The caller's changed value is only null-checked. The flags passed on always come from
        // yv1.w(1).
        int changed = yv1.w(1);
        SwitchComponents.SwitchComponent(enabled, callback, target, closeAfter, dispatcher, composer, changed);
        return Unit.INSTANCE;
    }
}
