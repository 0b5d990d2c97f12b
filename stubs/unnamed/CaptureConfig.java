// Stand-in for the capture options handed to the use-case request control (CameraX is not served).
package unnamed;

public final class CaptureConfig {
}
