// Stand-in for androidx.camera.core.Camera (CameraX is not served): what binding returns.
package unnamed;

public interface CameraInfoProvider {
    CameraInfoHandle getCameraInfo();
}
