// Stand-in for androidx.camera.core.impl.ImageReaderProxy (CameraX is not served), under the member
// names its callers use: getImageProxy = acquireNextImage, getLatestImageProxy = acquireLatestImage,
// getCapacity = getMaxImages, addListener/clearListener = set/clearOnImageAvailableListener.
package unnamed;

import android.view.Surface;
import java.util.concurrent.Executor;

public interface ImageReaderSource {
    CameraImage getLatestImageProxy();

    CameraImage getImageProxy();

    void close();

    int getHeight();

    int getWidth();

    int getImageFormat();

    int getCapacity();

    Surface getSurface();

    void addListener(ImageListener listener, Executor executor);

    void clearListener();
}
