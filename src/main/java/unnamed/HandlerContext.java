package unnamed;

import android.os.Handler;

/**
 * The dispatcher of kotlinx.coroutines.android that posts to a Handler (HandlerContext there), whose
 * handler the Java code reads when a delayed resume is cancelled; the library keeps it private.
 */
public final class HandlerContext {
    public final Handler handler;

    public HandlerContext(Handler handler) {
        this.handler = handler;
    }
}
