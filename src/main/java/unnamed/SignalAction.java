/*
 * An s32 action whose execute calls m on the hu2 argument, passing its t field and a kind-12 u2
 * that wraps the value and that hu2. The other arguments are unused.
 */
package unnamed;

public final class SignalAction extends s32 {
    public static final SignalAction INSTANCE = new SignalAction(0, 0, 3);

    public SignalAction(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void execute(u11 from, og to, hu2 previous, yg0 value, u32 changes) {
        previous.m(previous.t, new u2(value, previous, (byte) 12));
    }
}
