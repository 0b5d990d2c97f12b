// Stand-in for the frames a CameraX camera produces (there is no camera here): a solid mid-grey
// image of the requested size, YUV_420_888 (format 35, three planes) or RGBA_8888 (format 1, one
// plane).
package unnamed;

import android.graphics.Rect;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Each pixel is a fixed 128 (RGBA alpha 255) rather than camera data, chroma planes use pixel
 * stride 1, and getCropRect always returns the full frame, so 640×480 gives Rect(0, 0, 640, 480).
 */
public final class GeneratedFrame implements CameraImage {
    private final int width;
    private final int height;
    private final int format;
    private final PlaneStrides[] planes;
    private final ImageInfoData info;
    private final Runnable onClose;
    private boolean closed;

    public GeneratedFrame(int width, int height, boolean rgba, long timestamp, Runnable onClose) {
        this.width = width;
        this.height = height;
        this.onClose = onClose;
        if (rgba) {
            format = 1;
            byte[] pixels = new byte[width * height * 4];
            Arrays.fill(pixels, (byte) 128);
            for (int i = 3; i < pixels.length; i += 4) {
                pixels[i] = (byte) 255;
            }
            planes = new PlaneStrides[] {plane(pixels, width * 4, 4)};
        } else {
            format = 35;
            byte[] luma = new byte[width * height];
            byte[] u = new byte[(width / 2) * (height / 2)];
            byte[] v = new byte[u.length];
            Arrays.fill(luma, (byte) 128);
            Arrays.fill(u, (byte) 128);
            Arrays.fill(v, (byte) 128);
            planes = new PlaneStrides[] {plane(luma, width, 1), plane(u, width / 2, 1), plane(v, width / 2, 1)};
        }
        info = new ImageInfoData(null, MetadataBundle.EMPTY, timestamp);
    }

    private static PlaneStrides plane(byte[] bytes, int rowStride, int pixelStride) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        return new PlaneStrides() {
            @Override
            public int rowStride() {
                return rowStride;
            }

            @Override
            public int pixelStride() {
                return pixelStride;
            }

            @Override
            public ByteBuffer getBuffer() {
                return buffer;
            }
        };
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getFormat() {
        return format;
    }

    @Override
    public PlaneStrides[] getPlanes() {
        return planes;
    }

    @Override
    public Rect getCropRect() {
        return new Rect(0, 0, width, height);
    }

    @Override
    public ImageInfoData getImageInfo() {
        return info;
    }

    @Override
    public synchronized void close() {
        if (!closed) {
            closed = true;
            if (onClose != null) {
                onClose.run();
            }
        }
    }
}
