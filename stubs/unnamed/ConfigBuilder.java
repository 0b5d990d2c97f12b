// Stand-in for androidx.camera.core.impl.CaptureConfig.Builder (CameraX is not served).
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class ConfigBuilder {
    public Object implementationOptions = MutableOptions.create();
    public int templateType = -1;
    public final HashSet<OutputSurface> surfaces = new HashSet<>();
    private final List<CaptureCallbackWrapper> callbacks = new ArrayList<>();

    /** Merges config's options into the implementation options (a later value wins). */
    public void addImplementationOptions(OptionConfig config) {
        for (Map.Entry<OptionKey, Object> entry : ((FrozenOptions) FrozenOptions.bundleOf(config)).options.entrySet()) {
            ((MutableOptions) implementationOptions).insertOption(entry.getKey(), entry.getValue());
        }
    }

    /** A capture stage: an option bundle, or a holder (ReadWatchdog kind 6) carrying one in value. */
    public void addCaptureStage(Object stage) {
        addImplementationOptions((OptionConfig) (stage instanceof ReadWatchdog ? ((ReadWatchdog) stage).value : stage));
    }

    public void addCameraCaptureCallback(CaptureCallbackWrapper callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public CaptureSettings buildOptions() {
        return new CaptureSettings(templateType, FrozenOptions.from((OptionConfig) implementationOptions),
                new HashSet<>(surfaces), new ArrayList<>(callbacks));
    }
}
