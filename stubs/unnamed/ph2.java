// Stand-in for camera-pipe's CameraRequest RequestCloseById (obfuscated ph2): a = the camera id, b = the
// deferred completed once that camera is closed.
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class ph2 extends u00 {
    public final String a;
    public final CompletableDeferred<Unit> b = CompletableDeferredKt.CompletableDeferred(null);

    public ph2(String cameraId) {
        this.a = cameraId;
    }

    @Override
    public String toString() {
        return "RequestCloseById(" + CameraIds.format(a) + ")";
    }
}
