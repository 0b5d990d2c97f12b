package unnamed;
import kotlin.Unit;

public final class zi2 extends vf1 {
    public final u20 Y;

    @Override
    public final boolean m() {
        return false;
    }

    public zi2(u20 continuation) {
        this.Y = continuation;
    }

    /**
     * Resumes Y with xa3.a for every cause, failures included.
     */
    @Override
    public final void n(Throwable cause) {
        this.Y.h(Unit.INSTANCE);
    }
}
