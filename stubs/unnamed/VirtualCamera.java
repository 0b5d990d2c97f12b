// Stand-in for androidx.camera.camera2.pipe.CameraMetadata as CameraProperties hands it out (read
// through CameraDetails).
package unnamed;

public interface VirtualCamera {
}
