// Stand-in for androidx.camera.lifecycle.LifecycleCameraProviderImpl's initialisation state
// (CameraX is not served): the lock, the device entry in use, the init future and the previous
// shutdown future, and the CameraX instance once configured.
package unnamed;

public final class CameraProviderState {
    public final Object lock = new Object();
    public DeviceEntry deviceEntry;
    public Object initFuture;
    /** The previous shutdown's future: none has run yet, so it starts done (as CameraX's does). */
    public Object previousFuture = com.google.common.util.concurrent.Futures.immediateFuture(null);
    public CameraRuntime cameraX;
}
