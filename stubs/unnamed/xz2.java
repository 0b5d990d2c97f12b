// Stand-in for androidx.camera.core.impl.SurfaceConfig (CameraX is not served): a = config type,
// b = config size (U = its order), c = stream use case.
package unnamed;

public final class xz2 {
    public final ConfigType a;
    public final ConfigSize b;
    public final sx2 c;

    public xz2(ConfigType a, ConfigSize b, sx2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Stand-in for SurfaceConfig.ConfigType. */
    public enum ConfigType {
        PRIV,
        YUV,
        JPEG,
        RAW
    }

    /** Stand-in for SurfaceConfig.ConfigSize: U orders the sizes. */
    public static final class ConfigSize {
        public final int U;

        public ConfigSize(int order) {
            this.U = order;
        }
    }
}
