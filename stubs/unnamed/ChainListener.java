// Stand-in for androidx.camera.core.impl.utils.futures.Futures.CallbackListener (CameraX is not
// served; R8-merged, kind byte): hands a finished future's value or failure to a FutureCallback.
package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ChainListener implements Runnable {
    public final Future future;
    public final FutureCallback callback;
    /**
     * run never reads kind, so every kind acts the same.
     */
    public final byte kind;

    public ChainListener(Future future, FutureCallback callback, byte kind) {
        this.future = future;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        Object value;
        try {
            value = Futures.getDone(future);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
