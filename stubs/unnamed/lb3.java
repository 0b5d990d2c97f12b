// Stand-in for androidx.camera.core.UseCase (CameraX is not served): a use case and its options.
package unnamed;

public abstract class lb3 {
    public final ConfigOptions config;

    protected lb3(ConfigOptions config) {
        this.config = config;
    }
}
