// Stand-in for androidx.camera.core.impl.PreviewConfig (CameraX is not served).
package unnamed;

public final class ub2 implements ConfigOptions {
    public final FrozenOptions config;

    public ub2(FrozenOptions config) {
        this.config = config;
    }

    @Override
    public OptionConfig getConfig() {
        return config;
    }
}
