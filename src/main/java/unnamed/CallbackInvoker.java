/*
 * Turns a two-argument callback into one ShapeUtils.apply call. invoke casts its first argument to
 * Receiver, requires a non-null Integer second argument whose value it ignores, and passes the
 * stored side, modifier, timeout and mode.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallbackInvoker implements Function2 {
    public final Side side;
    public final Modifier modifier;
    public final long timeoutMs;
    public final short flags;
    public final byte mode;

    public CallbackInvoker(Side side, Modifier modifier, long timeout, int flags, int mode) {
        this.side = side;
        this.modifier = modifier;
        this.timeoutMs = timeout;
        this.flags = (short) flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Receiver rx = (Receiver) o;
        ((Integer) o2).getClass();
        // flags | 1 always sets the lowest bit, so flags 4 gives action 5.
        int action = Numbers.toInt(this.flags | 1);
        ShapeUtils.apply(this.side, this.modifier, this.timeoutMs, rx, action, this.mode);
        return Unit.INSTANCE;
    }
}
