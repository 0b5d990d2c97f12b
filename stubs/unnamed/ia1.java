// Stand-in for androidx.camera.core.impl.ImageOutputConfig (CameraX is not served): the output
// options (x = resolution selector, q = target rotation, r = app target rotation) and G, which
// checks a config before a use case is made from it.
package unnamed;

public abstract class ia1 {
    public static final OptionKey x = new OptionKey("camerax.core.imageOutput.resolutionSelector", zh2.class, null);
    public static final OptionKey q = new OptionKey("camerax.core.imageOutput.targetRotation", Integer.class, null);
    public static final OptionKey r = new OptionKey("camerax.core.imageOutput.appTargetRotation", Integer.class, null);

    public static void G(ConfigOptions config) {
        if (config.containsOption(q) && config.containsOption(x) && !(config.retrieveOption(x) instanceof zh2)) {
            throw new IllegalArgumentException("Resolution selector is not a ResolutionSelector");
        }
    }
}
