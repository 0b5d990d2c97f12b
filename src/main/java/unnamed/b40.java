package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** R8-merged holder of statics: C = ContextCompat.getMainExecutor. */
public final class b40 {
    private b40() {
    }

    public static Executor C(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
