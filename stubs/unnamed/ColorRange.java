// Stand-in for androidx.camera.core.DynamicRange (CameraX is not served): an output's dynamic range.
package unnamed;

public final class ColorRange {
}
