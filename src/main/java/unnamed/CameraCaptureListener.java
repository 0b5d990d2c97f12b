package unnamed;

/** Told by CameraCapture the message to show about the camera ("" clears it). */
public interface CameraCaptureListener {
    void onMessage(String message);
}
