// Stand-in for the default of a Dp composition local (LocalAbsoluteTonalElevation: 0.dp).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DpConverter implements Function0<Object> {
    public final byte kind;

    public DpConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return 0.0F;
    }
}
