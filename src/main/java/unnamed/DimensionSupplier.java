/*
 * Reads one of the owner's two metric values, chosen by kind, and returns it as a Float each time
 * it is invoked.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class DimensionSupplier implements Function0 {
    public final byte kind;
    public final MeasuredOwner owner;

    public DimensionSupplier(MeasuredOwner measuredOwner, byte b) {
        this.kind = b;
        this.owner = measuredOwner;
    }

    @Override
    public final Object invoke() {
        int i;
        byte b = this.kind;
        MeasuredOwner measuredOwner = this.owner;
        // Kind 0 reads primary and any other kind reads secondary. The int is widened to float, so
        // 24 becomes 24.0f.
        switch (b) {
            case 0:
                i = measuredOwner.metrics.primary.intValue();
                break;
            default:
                i = measuredOwner.metrics.secondary.intValue();
                break;
        }
        return Float.valueOf((float) i);
    }
}
