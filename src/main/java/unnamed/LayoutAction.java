/*
 * Two-argument callback that forwards index, id, the z11 composer and yv1.w(flags | 1) to
 * ItemComposable.content and returns Unit; the second argument is only unboxed, so it must be a
 * non-null Integer.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutAction implements Function2 {
    public final byte kind;
    public final int index;
    public final long id;
    public final int flags;

    public LayoutAction(int requestCode, long id, int imageResourceId, byte kind) {
        this.kind = kind;
        this.index = requestCode;
        this.id = id;
        this.flags = imageResourceId;
    }

    @Override
    public final Object invoke(Object obj, Object flag) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        long j = this.id;
        int i = this.flags;
        int i2 = this.index;
        z11 composer = (z11) obj;
        ((Integer) flag).getClass();
        // Both branches are identical, so kind does not change the call.
        switch (b) {
            case 0: {
                // flags | 1 forces the low bit; e.g. 6 becomes 7.
                ItemComposable.content(i2, j, composer, yv1.w(i | 1));
                break;
            }
            default: {
                ItemComposable.content(i2, j, composer, yv1.w(i | 1));
                break;
            }
        }
        return unit;
    }
}
