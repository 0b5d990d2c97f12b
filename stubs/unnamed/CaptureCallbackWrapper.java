// Stand-in for androidx.camera.camera2.internal.CaptureCallbackContainer (CameraX is not served): a
// camera capture callback wrapping a CameraCaptureSession.CaptureCallback; equal when they wrap the same one.
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbackWrapper {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CaptureCallbackWrapper && ((CaptureCallbackWrapper) other).callback == callback;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(callback);
    }
}
