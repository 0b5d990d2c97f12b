// Stand-in for an R8-merged staticCompositionLocalOf { ... } default (Function0); no default is read.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueFactory implements Function0<Object> {
    public final byte kind;

    public ValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
