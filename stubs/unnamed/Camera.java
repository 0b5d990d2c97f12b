// Stand-in for camera-pipe's VirtualCameraManager.ActiveCamera (CameraX is not served): a camera in
// use, known by identity.
package unnamed;

public final class Camera {
    public final String cameraId;

    public Camera(String cameraId) {
        this.cameraId = cameraId;
    }
}
