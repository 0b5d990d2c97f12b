// Stand-in for the options of androidx.camera.core.impl.ImageOutputConfig/UseCaseConfig under an
// obfuscated name (CameraX is not served): V = the preview stabilization mode (2 = on).
package unnamed;

public final class da1 {
    public static final OptionKey V = new OptionKey("camerax.core.useCase.previewStabilizationMode", Integer.class, null);

    private da1() {
    }
}
