// Stand-in for camera-pipe's CameraRequest RequestCloseAll (obfuscated oh2): a = the deferred completed
// once every camera is closed.
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class oh2 extends u00 {
    public final CompletableDeferred<Unit> a = CompletableDeferredKt.CompletableDeferred(null);

    @Override
    public String toString() {
        return "RequestCloseAll";
    }
}
