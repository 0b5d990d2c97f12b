// Stand-in for androidx.camera.camera2.impl.Camera2ImplConfig (CameraX is not served; R8-merged
// class, kind 6): camera2 options over a bundle.
package unnamed;

public final class nw implements FrozenOptions.Wrapping {
    public final OptionConfig config;
    public final byte kind;

    public nw(OptionConfig config, byte kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public OptionConfig getConfig() {
        return config;
    }
}
