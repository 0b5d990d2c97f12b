package unnamed;

import java.io.IOException;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.NotCompleted;

/** The speech-to-text probe's socket helpers (SocketListener's modes other than 0). */
public final class h3 {
    private h3() {
    }

    /** A control message for the probe's session: {"kind": kind, "session": id, "turn": 0, "revision": 0}. */
    public static String t(String sessionId, String kind) {
        JsonObject message = new JsonObject();
        message.put(kind, "kind");
        message.put(sessionId, "session");
        message.put(0, "turn");
        message.put(0, "revision");
        return message.toString();
    }

    /** Fails the waiting probe, if it still waits. */
    public static void u(CancellableContinuationImpl continuation) {
        if (continuation.getState$kotlinx_coroutines_core() instanceof NotCompleted) {
            continuation.resumeWith(new FailureResult(new IOException("stt_request_failed")));
        }
    }
}
