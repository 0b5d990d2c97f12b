// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture: the future that
// holds its Completer weakly.
package unnamed;

import java.lang.ref.WeakReference;

public final class CompleterReference {
    public final WeakReference<Object> reference;

    public CompleterReference(Object completer) {
        this.reference = new WeakReference<>(completer);
    }
}
