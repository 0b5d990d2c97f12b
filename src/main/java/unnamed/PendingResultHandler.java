/*
 * Looper handler that dispatches on the message's what code. Code 1 carries a Pair, code 2 calls c
 * with Status.b0 on the carried BasePendingResult, and any other code is logged.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultHandler extends LooperHandler {
    public PendingResultHandler(Looper looper, byte mode) {
        super(looper, mode);
    }

    public final void handleMessage(Message message) {
        int i = message.what;
        if (i == 1) {
            Pair pair = (Pair) message.obj;
            if (pair.first != null) {
                Assertions.fail();
                return;
            } else {
                ResultValue result = (ResultValue) pair.second;
                throw null;
            }
        }
        if (i != 2) {
            // Log.wtf gets a new Exception so the log carries a stack trace for the unexpected
            // code.
            Log.wtf("BasePendingResult", StringConcat.withInt("Don't know how to handle message: ", i), new Exception());
        } else {
            ((BasePendingResult) message.obj).c(Status.b0);
        }
    }
}
