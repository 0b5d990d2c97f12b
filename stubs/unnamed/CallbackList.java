// Stand-in for androidx.camera.camera2.internal.CameraCaptureSessionStateCallbacks'
// ComboSessionStateCallback: the session state callbacks told together.
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import java.util.List;

public final class CallbackList {
    public final List<CameraCaptureSession.StateCallback> callbacks;

    public CallbackList(List<CameraCaptureSession.StateCallback> callbacks) {
        this.callbacks = callbacks;
    }
}
