/*
 * Continuation state for ResumableOwner.runSuspending. When resumed, it stores the incoming
 * result, flags its label and re-enters runSuspending with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public LiveStateContext context;
    public Object result;
    public int label;
    public final ResumableOwner owner;

    public SuspendResultContinuation(ResumableOwner resumableOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = resumableOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspending(null, this);
    }
}
