// Stand-in for the CameraX initialisation step of ProcessCameraProvider's init chain (CameraX is
// not served; R8-merged lambda, kind 8): the CameraX instance's initialise future.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class RuntimeTask {
    public final CameraRuntime cameraX;
    public final byte kind;

    public RuntimeTask(CameraRuntime cameraX, byte kind) {
        this.cameraX = cameraX;
        this.kind = kind;
    }

    public ListenableFuture<?> start() {
        return cameraX.getInitializeFuture();
    }
}
