package ir.lorrotec.app.vision;

/** A camera frame encoded as JPEG for the vision requests: its size after crop, scale and rotation, and the bytes. */
public final class EncodedCameraImage {
    public final int width;
    public final int height;
    public final byte[] bytes;

    public EncodedCameraImage(int width, int height, byte[] bytes) {
        this.width = width;
        this.height = height;
        this.bytes = bytes;
    }
}
