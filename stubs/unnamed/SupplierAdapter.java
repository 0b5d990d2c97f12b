// Stand-in for the Kotlin SAM wrapper that turns a Function1 into androidx.arch.core.util.Function
// (used by ProcessCameraProvider.getInstance).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SupplierAdapter implements ValueFunction {
    public final Function1 function;

    public SupplierAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public Object apply(Object input) {
        return function.invoke(input);
    }
}
