// Stand-in for androidx.camera.core.CameraState.StateError (CameraX is not served): the error a
// camera state carries.
package unnamed;

public abstract class CameraError {
}
