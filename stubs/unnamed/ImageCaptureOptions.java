// Stand-in for androidx.camera.core.impl.ImageCaptureConfig (CameraX is not served): an image
// capture use case's options.
package unnamed;

public final class ImageCaptureOptions implements ConfigOptions {
    private final OptionConfig config;

    public ImageCaptureOptions(OptionConfig config) {
        this.config = config;
    }

    @Override
    public OptionConfig getConfig() {
        return config;
    }
}
