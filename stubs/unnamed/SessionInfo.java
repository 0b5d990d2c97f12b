// Stand-in for androidx.camera.core.impl.SessionConfig (CameraX is not served): a capture session's
// outputs, callbacks and repeating capture config.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class SessionInfo {
    public final List<StreamOutput> surfaceConfigs;
    public final List deviceCallbacks;
    public final List sessionCallbacks;
    public final List<CaptureCallbackWrapper> captureCallbacks;
    public final CaptureSettings config;
    public final Object sessionTag;
    public final int sessionFlags;
    public final int sessionPriority;
    public final int sessionMode;

    public SessionInfo(List<StreamOutput> surfaceConfigs, List deviceCallbacks, List sessionCallbacks,
            List<CaptureCallbackWrapper> captureCallbacks, CaptureSettings config, Object sessionTag, int sessionFlags,
            int sessionPriority, int sessionMode) {
        this.surfaceConfigs = surfaceConfigs;
        this.deviceCallbacks = deviceCallbacks;
        this.sessionCallbacks = sessionCallbacks;
        this.captureCallbacks = captureCallbacks;
        this.config = config;
        this.sessionTag = sessionTag;
        this.sessionFlags = sessionFlags;
        this.sessionPriority = sessionPriority;
        this.sessionMode = sessionMode;
    }

    /** SessionConfig.defaultEmptySessionConfig(): no outputs, no callbacks, an undefined template. */
    public static SessionInfo defaults() {
        return new SessionInfo(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                new CaptureSettings(-1, FrozenOptions.EMPTY, new HashSet<>(), new ArrayList<>()), null, 0, 0, 0);
    }
}
