/*
 * One-argument function that maps a Number using scale: mode 0 applies fv1.b with e and f and then
 * n.d, while other modes apply k.d first and then fv1.b.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ScaleMapper extends Lambda implements Function1 {
    public final byte mode;
    public final nj2 scale;

    public ScaleMapper(nj2 scaleConfig, byte mode) {
        super(1);
        this.mode = mode;
        this.scale = scaleConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        nj2 scaleConfig = this.scale;
        // Any mode other than 0, not just 1, takes the default branch.
        switch (mode) {
            case 0: {
                double doubleValue = ((Number) obj).doubleValue();
                return scaleConfig.n.d(fv1.b(doubleValue, scaleConfig.e, scaleConfig.f));
            }
            default: {
                double doubleValue2 = ((Number) obj).doubleValue();
                return fv1.b(scaleConfig.k.d(doubleValue2), scaleConfig.e, scaleConfig.f);
            }
        }
    }
}
