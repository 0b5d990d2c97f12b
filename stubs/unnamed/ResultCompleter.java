// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (concurrent-futures is
// not served): completes the future it was made for, once.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class ResultCompleter {
    public final SettableFuture<Object> future = SettableFuture.create();
    /** What the attachCompleter block returned, shown in the future's toString. */
    public Object tag;

    public boolean set(Object value) {
        return future.set(value);
    }

    public boolean setCancelled() {
        return future.cancel(true);
    }

    public boolean setException(Throwable error) {
        return future.setException(error);
    }

    public ListenableFuture<Object> getFuture() {
        return future;
    }
}
