// Stand-in for androidx.camera.core.impl.UseCaseConfig (CameraX is not served): a use case's
// options and the option keys of every use case.
package unnamed;

public interface ConfigOptions extends FrozenOptions.Wrapping, OptionKeys {
    OptionKey OPTION_UNPACKER = new OptionKey("camerax.core.useCase.sessionConfigUnpacker", Object.class, null);
    OptionKey OPTION_SESSION_CONFIG = new OptionKey("camerax.core.useCase.defaultSessionConfig", Object.class, null);
    OptionKey OPTION_TEMPLATE_ID = new OptionKey("camerax.core.useCase.previewStabilizationMode", Integer.class, null);
    OptionKey OPTION_SURFACE_COUNT = new OptionKey("camerax.core.useCase.videoStabilizationMode", Integer.class, null);

    default int templateId() {
        return (Integer) retrieveOption(OPTION_TEMPLATE_ID, 0);
    }

    default int surfaceCount() {
        return (Integer) retrieveOption(OPTION_SURFACE_COUNT, 0);
    }

    /** Config.findOptions: hands each option's key to matcher, in order, until it answers false. */
    default void forEachOption(kotlin.jvm.functions.Function1 matcher) {
        for (OptionKey key : new java.util.ArrayList<>(((FrozenOptions) FrozenOptions.bundleOf(getConfig())).options.keySet())) {
            if (!Boolean.TRUE.equals(matcher.invoke(key))) {
                return;
            }
        }
    }
}
