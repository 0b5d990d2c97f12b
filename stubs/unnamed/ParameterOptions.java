// Stand-in for androidx.camera.core.impl.Config.OptionPriority (CameraX is not served).
package unnamed;

public enum ParameterOptions {
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}
