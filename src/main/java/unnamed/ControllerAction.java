/*
 * Callback that replays a call to yr.a with a stored modifier, the composer it receives and
 * updated changed flags.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ControllerAction implements Function2 {
    public final Modifier controller;
    public final byte id;

    public ControllerAction(Modifier modifier, int i) {
        this.controller = modifier;
        // Only the low 8 bits of i are kept. Bit 1 is OR-ed in before Numbers.updateChangedFlags
        // on every call.
        this.id = (byte) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Modifier modifier = this.controller;
        int w = Numbers.updateChangedFlags(this.id | 1);
        yr.a(modifier, composer, w);
        return Unit.INSTANCE;
    }
}
