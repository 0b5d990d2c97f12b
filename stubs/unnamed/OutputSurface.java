// Stand-in for a CameraX output surface (androidx.camera.core.impl.DeferrableSurface /
// SurfaceOutput) handed to a surface processor.
package unnamed;

public class OutputSurface {
}
