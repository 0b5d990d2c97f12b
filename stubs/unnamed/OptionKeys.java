// Stand-in for androidx.camera.core.internal.TargetConfig (CameraX is not served): the target-name option.
package unnamed;

public interface OptionKeys {
    OptionKey IMPLEMENTATION_OPTION = new OptionKey("camerax.core.target.name", String.class, null);
}
