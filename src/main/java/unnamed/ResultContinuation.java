/*
 * Continuation that, once resumed, stores its result and then waits until its coroutine is
 * cancelled.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the label's top bit; label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        // awaitCancellation suspends until the coroutine is cancelled; its return value is not
        // used, and the suspended marker is returned instead.
        kotlinx.coroutines.DelayKt.awaitCancellation(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
