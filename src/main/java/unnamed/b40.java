package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** R8-merged holder of statics: C = ContextCompat.getMainExecutor; q = Modifier.background(color, shape). */
public final class b40 {
    private b40() {
    }

    public static Executor C(Context context) {
        return ContextCompat.getMainExecutor(context);
    }

    public static Modifier q(Modifier modifier, long color, Shape shape) {
        return Backgrounds.background(modifier, color, shape);
    }
}
