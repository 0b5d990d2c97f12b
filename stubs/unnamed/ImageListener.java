// Stand-in for androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener (CameraX is not
// served): told when the reader has a new image.
package unnamed;

public interface ImageListener {
    void onImageAvailable(ImageReaderSource reader);
}
