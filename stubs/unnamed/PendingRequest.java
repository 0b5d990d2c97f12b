// Stand-in for Play services' BaseImplementation.ApiMethodImpl as ResultBroadcaster queues it:
// whether its result is delivered on the main thread.
package unnamed;

public class PendingRequest {
    public boolean mainThread;
    /** The waiter a frame clock's pending request resumes or cancels (TypedHolder.cancelPending/cancelRequests). */
    public kotlinx.coroutines.CancellableContinuation<kotlin.Unit> continuation;
}
