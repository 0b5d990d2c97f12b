/*
 * Zero-argument function that always returns true; callers use the one shared instance.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TrueSupplier extends Lambda implements Function0 {
    public static final TrueSupplier INSTANCE = new TrueSupplier(0);

    @Override
    public final Object invoke() {
        return true;
    }

    /**
     * The arity is passed to Lambda; the shared instance uses 0.
     */
    public TrueSupplier(int arity) {
        super(arity);
    }
}
