// Stand-in for androidx.camera.core.SettableImageProxy (CameraX is not served): an image that reports
// its own size and image info and hands the rest on to the image it wraps.
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class WrappedImageProxy implements CameraImage {
    private final CameraImage image;
    private final Size size;
    private final ImageInfoHolder info;

    public WrappedImageProxy(CameraImage image, Size size, ImageInfoHolder info) {
        this.image = image;
        this.size = size;
        this.info = info;
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public int getFormat() {
        return image.getFormat();
    }

    @Override
    public PlaneStrides[] getPlanes() {
        return image.getPlanes();
    }

    @Override
    public Rect getCropRect() {
        return new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public ImageInfoData getImageInfo() {
        return info.info;
    }

    @Override
    public void close() {
        image.close();
    }
}
