// Stand-in for androidx.camera.core.ImageProcessingUtil (CameraX is not served): YUV_420_888 to
// bitmap, and RGBA bytes into a bitmap, done in Java in place of CameraX's native code.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import java.nio.ByteBuffer;
import unnamed.CameraImage;
import unnamed.PlaneStrides;

public final class ImageProcessingUtil {
    private ImageProcessingUtil() {
    }

    /**
     * Reads the three planes without checking the image format, unlike CameraX, which throws
     * IllegalArgumentException for any format other than YUV_420_888.
     */
    public static Bitmap convertYUVToBitmap(CameraImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        PlaneStrides[] planes = image.getPlanes();
        int[] pixels = new int[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int y = sample(planes[0], row, col);
                int u = sample(planes[1], row / 2, col / 2) - 128;
                int v = sample(planes[2], row / 2, col / 2) - 128;
                pixels[row * width + col] = Color.rgb(clamp(y + 1.402f * v), clamp(y - 0.344f * u - 0.714f * v), clamp(y + 1.772f * u));
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public static void copyByteBufferToBitmap(Bitmap bitmap, ByteBuffer buffer, int rowStride) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int at = row * rowStride + col * 4;
                pixels[row * width + col] = Color.argb(buffer.get(at + 3) & 0xff, buffer.get(at) & 0xff, buffer.get(at + 1) & 0xff, buffer.get(at + 2) & 0xff);
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private static int sample(PlaneStrides plane, int row, int col) {
        ByteBuffer buffer = plane.getBuffer();
        return buffer.get(buffer.position() + row * plane.rowStride() + col * plane.pixelStride()) & 0xff;
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
