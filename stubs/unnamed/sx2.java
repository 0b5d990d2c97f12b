// Stand-in for the stream use case of androidx.camera.core.impl.SurfaceConfig (CameraX is not served).
package unnamed;

public enum sx2 {
    DEFAULT,
    PREVIEW,
    STILL_CAPTURE,
    VIDEO_RECORD
}
