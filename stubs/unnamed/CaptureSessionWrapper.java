// Stand-in for a camera2 CameraCaptureSession (camera-pipe's session wrapper) handed to the session
// state callbacks. The camera is a plain stand-in: requests are numbered and not sent anywhere.
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.Handler;
import android.view.Surface;
import java.util.List;

public class CaptureSessionWrapper extends CameraCaptureSession {
    private int sequenceId;
    public boolean closed;

    public CaptureSessionWrapper() {
    }

    @Override
    public CameraDevice getDevice() {
        return null;
    }

    @Override
    public void prepare(Surface surface) {
    }

    @Override
    public void prepare(int maxCount, Surface surface) {
    }

    @Override
    public void tearDown(Surface surface) {
    }

    @Override
    public void finalizeOutputConfigurations(List<OutputConfiguration> outputConfigs) {
    }

    /**
     * Unlike camera2, none of the four capture methods sends a request or calls the listener; each
     * only returns the next sequence id from one shared counter, starting at 1.
     */
    @Override
    public int capture(CaptureRequest request, CaptureCallback listener, Handler handler) {
        return ++sequenceId;
    }

    @Override
    public int captureBurst(List<CaptureRequest> requests, CaptureCallback listener, Handler handler) {
        return ++sequenceId;
    }

    @Override
    public int setRepeatingRequest(CaptureRequest request, CaptureCallback listener, Handler handler) {
        return ++sequenceId;
    }

    @Override
    public int setRepeatingBurst(List<CaptureRequest> requests, CaptureCallback listener, Handler handler) {
        return ++sequenceId;
    }

    @Override
    public void stopRepeating() {
    }

    @Override
    public void abortCaptures() {
    }

    @Override
    public boolean isReprocessable() {
        return false;
    }

    @Override
    public Surface getInputSurface() {
        return null;
    }

    @Override
    public void close() {
        closed = true;
    }
}
