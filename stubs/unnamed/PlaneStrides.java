// Stand-in for androidx.camera.core.ImageProxy.PlaneProxy (CameraX is not served): one plane's
// bytes and strides.
package unnamed;

import java.nio.ByteBuffer;

public interface PlaneStrides {
    int rowStride();

    int pixelStride();

    ByteBuffer getBuffer();
}
