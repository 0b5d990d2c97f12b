/*
 * A job completion handler that resumes the stored continuation with Unit whatever the cause.
 * Because getOnCancelling returns false, it runs when the job completes rather than when
 * cancelling begins.
 */
package unnamed;
import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.JobNode;
public final class zi2 extends JobNode {
    public final CancellableContinuationImpl Y;

    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    public zi2(CancellableContinuationImpl continuation) {
        this.Y = continuation;
    }

    @Override
    public final void invoke(Throwable cause) {
        this.Y.resumeWith(Unit.INSTANCE);
    }
}
