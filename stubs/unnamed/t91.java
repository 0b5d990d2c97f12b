// Stand-in for androidx.camera.core.impl.ImageAnalysisConfig (CameraX is not served). Y = output
// image format (1 = YUV_420_888, 2 = RGBA_8888), V = backpressure strategy.
package unnamed;

public final class t91 implements ConfigOptions {
    public static final OptionKey V = new OptionKey("camerax.core.imageAnalysis.backpressureStrategy", Integer.class, null);
    public static final OptionKey Y = new OptionKey("camerax.core.imageAnalysis.outputImageFormat", Integer.class, null);

    public final FrozenOptions config;

    public t91(FrozenOptions config) {
        this.config = config;
    }

    @Override
    public OptionConfig getConfig() {
        return config;
    }
}
