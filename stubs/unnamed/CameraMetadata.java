// Stand-in for androidx.camera.camera2.pipe.CameraMetadata (a camera's characteristics).
package unnamed;

public interface CameraMetadata {
}
