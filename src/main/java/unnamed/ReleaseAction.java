/*
 * An s32 action whose execute only calls c() on its og argument and ignores the rest. INSTANCE is
 * built with 0, 0 and 3.
 */
package unnamed;

public final class ReleaseAction extends s32 {
    public static final ReleaseAction INSTANCE = new ReleaseAction(0, 0, 3);

    public ReleaseAction(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void execute(u11 from, og to, hu2 previous, yg0 value, u32 changes) {
        to.c();
    }
}
