package unnamed;

import android.util.Log;

import ir.lorrotec.app.vision.EncodedCameraImage;
import kotlin.jvm.functions.Function1;

/**
 * Analyses the frames of one camera request: while the request is active, each frame is encoded
 * as JPEG and handed to the tracker as the latest frame. Every frame is closed, so the camera can
 * deliver the next one.
 */
public final class FrameAnalyzer implements p91.Analyzer {
    public NetworkPolicy tracker;
    public long requestId;
    public Function1 encoder;

    @Override
    public void analyze(CameraImage image) {
        try {
            if (tracker.isActive(requestId)) {
                tracker.offerFrame(requestId, (EncodedCameraImage) encoder.invoke(image));
            }
        } catch (RuntimeException e) {
            // A frame that cannot be encoded is dropped; the next one is tried.
            Log.w("CameraCapture", "frame dropped: " + e.getMessage());
        } finally {
            image.close();
        }
    }
}
