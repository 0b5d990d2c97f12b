// Stand-in for androidx.camera.core.SurfaceOutput (CameraX is not served).
package unnamed;

public interface k03 {
}
