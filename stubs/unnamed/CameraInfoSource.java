// Stand-in for camera2-pipe-integration's CameraProperties: the metadata of one camera.
package unnamed;

public interface CameraInfoSource {
    VirtualCamera getMetadata();
}
