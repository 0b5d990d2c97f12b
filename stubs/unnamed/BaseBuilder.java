// Stand-in for androidx.camera.core.impl.SessionConfig.BaseBuilder (CameraX is not served).
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseBuilder {
    public final LinkedHashSet<StreamOutput> surfaceConfigs = new LinkedHashSet<>();
    public final ConfigBuilder configBuilder = new ConfigBuilder();
    public final ArrayList<CameraDevice.StateCallback> deviceStateCallbacks = new ArrayList<>();
    public final ArrayList<CameraCaptureSession.StateCallback> sessionStateCallbacks = new ArrayList<>();
    public final List<CaptureCallbackWrapper> captureCallbacks = new ArrayList<>();
    public Object sessionTag;
    public int sessionFlags;
    public int sessionPriority;
    public int sessionMode;
}
