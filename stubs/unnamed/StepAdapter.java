// Stand-in for the AsyncFunction that androidx.camera.core.impl.utils.futures.Futures.transform
// makes of a Function (CameraX is not served; R8-merged, kind 15): apply(x) = immediateFuture(f(x)).
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class StepAdapter implements AsyncFunction<Object, Object> {
    public final Object function;
    public final byte kind;

    public StepAdapter(Object function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) {
        return Futures.immediateFuture(((ValueFunction) function).apply(input));
    }
}
