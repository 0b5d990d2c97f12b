// Stand-in for CameraX camera2's surface-combination query settings (SupportedSurfaceCombination's
// FeatureSettings) under its obfuscated name; the stand-in camera reads nothing from it.
package unnamed;

public final class rz2 {
}
