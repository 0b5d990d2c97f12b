// Stand-in for an R8 holder of library statics: compose-runtime currentCompositeKeyHash and
// Play services Preconditions.checkNotNull; CameraX Futures.transformAsync and
// Futures.nonCancellationPropagating (over Guava's).
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public abstract class SharedHelpers {
    public static int compositeKeyHash(Composer composer) {
        return (int) composer.compoundKeyHash;
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    @SuppressWarnings("unchecked")
    public static TransformedFuture transformAsync(ListenableFuture input, AsyncFunction function, Executor executor) {
        return new TransformedFuture(Futures.transformAsync(input, function, executor));
    }

    public static ListenableFuture nonCancellable(ListenableFuture future) {
        return Futures.nonCancellationPropagating(future);
    }

    /** OutlineKt.drawOutline with a colour: plain here, the outline's whole size. */
    public static void drawOutlineColor(oo0 scope, OutlineShape outline, long color) {
        scope.N(color, 0L, scope.d(), 3);
    }

    /** OutlineKt.drawOutline with a brush: plain here, the outline's whole size. */
    public static void drawOutlineBrush(oo0 scope, OutlineShape outline, Brush brush, float alpha, po0 style, int mask) {
        scope.e0(brush, 0L, scope.d(), (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 || style == null ? hu0.a : style);
    }
}
