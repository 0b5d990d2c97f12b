package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Work of LazyCameraRequestControl that waits for the control to exist (camera-camera2-pipe-
 * integration; R8-merged suspend lambda): kind 0 awaits the session, 1 the session state, 2 aborts
 * the requests.
 */
public final class SessionWorker implements Function2<Object, Continuation<Object>, Object> {
    public final LazyCameraRequestControl control;
    public final byte kind;

    public SessionWorker(LazyCameraRequestControl control, Continuation completion, byte kind) {
        this.control = control;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        RequestControl active = control.getOrInitControl();
        switch (kind) {
            case 0:
                return active.awaitSession(continuation);
            case 1:
                return active.getSessionState().await(continuation);
            default:
                return active.abortRequests().await(continuation);
        }
    }
}
