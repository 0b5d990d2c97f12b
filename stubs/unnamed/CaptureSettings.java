// Stand-in for androidx.camera.core.impl.CaptureConfig (CameraX is not served): a template type, the
// implementation options, the surfaces and the capture callbacks.
package unnamed;

import java.util.List;
import java.util.Set;

public final class CaptureSettings {
    public final int templateType;
    public final OptionConfig options;
    public final FrozenOptions optionsBundle;
    public final Set<OutputSurface> surfaces;
    public final List<CaptureCallbackWrapper> callbacks;

    public CaptureSettings(int templateType, FrozenOptions options, Set<OutputSurface> surfaces,
            List<CaptureCallbackWrapper> callbacks) {
        this.templateType = templateType;
        this.options = options;
        this.optionsBundle = options;
        this.surfaces = surfaces;
        this.callbacks = callbacks;
    }
}
