// Stand-in for camera-pipe's CameraRequest RequestOpen (obfuscated uh2): a = the virtual camera to open
// (a = its camera id, a(cause) disconnects it), b = the ids of the cameras opened together with it.
package unnamed;

import java.util.Collection;

public final class uh2 extends u00 {
    public final Camera a;
    public final Collection b;

    public uh2(Camera camera, Collection sharedCameraIds) {
        this.a = camera;
        this.b = sharedCameraIds;
    }

    @Override
    public String toString() {
        return "RequestOpen(" + CameraIds.format(a.a) + ")";
    }

    /** camera-pipe's VirtualCameraState as the request holds it. */
    public static final class Camera {
        public final String a;
        public boolean disconnected;

        public Camera(String cameraId) {
            this.a = cameraId;
        }

        public void a(Throwable cause) {
            disconnected = true;
        }
    }
}
