package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The suspend blocks of SuspendTaskRunner.kt run as a task (a Function1 of the continuation).
 * Kind 2: signs in and then finishes (signInAndFinish), reporting a sign-in error to the state.
 */
public final class SuspendTaskRunner implements Function1 {
    public final Context context;
    public final Function0 onFinish;
    public final LiveState error;
    public final byte kind;

    public SuspendTaskRunner(Context context, Function0 onFinish, LiveState error, Continuation completion, byte kind) {
        this.context = context;
        this.onFinish = onFinish;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        return SuspendTaskRunnerKt.signInAndFinish(context, error, onFinish, (Continuation) continuation);
    }
}
