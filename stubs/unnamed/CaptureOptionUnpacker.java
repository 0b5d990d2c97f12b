// Stand-in for androidx.camera.core.impl.SessionConfig.OptionUnpacker (CameraX is not served).
package unnamed;

public interface CaptureOptionUnpacker {
}
