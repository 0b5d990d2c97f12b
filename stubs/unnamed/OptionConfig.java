// Stand-in for androidx.camera.core.impl.Config (CameraX is not served): reads options by key.
package unnamed;

public interface OptionConfig {
    boolean containsOption(OptionKey key);

    Object retrieveOption(OptionKey key);

    Object retrieveOption(OptionKey key, Object defaultValue);
}
