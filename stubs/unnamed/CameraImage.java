// Stand-in for androidx.camera.core.ImageProxy (CameraX is not served): a camera frame with its
// planes, crop rectangle and image info; the receiver closes it when done.
package unnamed;

import android.graphics.Rect;

public interface CameraImage extends AutoCloseable {
    int getWidth();

    int getHeight();

    int getFormat();

    PlaneStrides[] getPlanes();

    Rect getCropRect();

    ImageInfoData getImageInfo();

    @Override
    void close();
}
