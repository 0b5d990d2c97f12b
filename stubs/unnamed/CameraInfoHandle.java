// Stand-in for androidx.camera.core.CameraInfo (CameraX is not served). The stand-in camera
// publishes no camera state, so getCameraState() gives null (callers check for it). create() is
// the MutableOptionsBundle factory that R8 merged into this name.
package unnamed;

public interface CameraInfoHandle {
    <T> T getCameraState();

    static Object create() {
        return MutableOptions.create();
    }
}
