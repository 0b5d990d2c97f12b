package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx.coroutines.CancellableContinuationImpl as suspendCancellableCoroutine builds it, for
 * coroutine bodies written by hand: onCancel = invokeOnCancellation, result = getResult.
 */
public final class Suspension extends CancellableContinuationImpl {
    public Suspension(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public void onCancel(Function1 handler) {
        invokeOnCancellation(handler);
    }

    public Object result() {
        return getResult();
    }
}
