// Stand-in for androidx.camera.core.CameraInfo (CameraX is not served). The stand-in camera
// publishes no camera state, so getCameraState() (LiveData of CameraState) gives null (callers
// check for it). create() is
// the MutableOptionsBundle factory that R8 merged into this name.
package unnamed;

public interface CameraInfoHandle {
    un1 getCameraState();

    static Object create() {
        return MutableOptions.create();
    }
}
