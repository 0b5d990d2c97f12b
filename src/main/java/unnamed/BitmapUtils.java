/*
 * Crops a bitmap to a rectangle, shrinks it so its longer side fits
 * LorrotecComposeUtils.maxImageSize, rotates it by a right angle and encodes it as JPEG. A second
 * helper reads one byte from an image plane buffer. Every intermediate bitmap made along the way
 * is recycled in the finally block, whether encoding succeeds or throws. The caller's bitmap is
 * never recycled.
 */
package unnamed;
import kotlin.Triple;

import kotlin.math.MathKt;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import ir.lorrotec.app.vision.EncodedCameraImage;

public final class BitmapUtils {
    public static final BitmapUtils INSTANCE = new BitmapUtils();

    public static EncodedCameraImage cropScaleCompress(Bitmap bitmap, Rect rect, int i) {
        // Only rotations of 0, 90, 180 or 270 degrees are accepted; any other value, such as 45,
        // goes to Preconditions.fail.
        if (ListUtils.asList(new Integer[]{0, 90, 180, 270}).contains(Integer.valueOf(i))) {
            // The crop must lie inside the bitmap and have positive size. Right and bottom are
            // exclusive, so right equal to the bitmap width is still accepted.
            if (true ^ (rect.left < 0 || rect.top < 0 || rect.right > bitmap.getWidth() || rect.bottom > bitmap.getHeight() || rect.width() <= 0 || rect.height() <= 0)) {
                // Intermediate bitmaps, recycled once the JPEG bytes exist.
                LinkedHashSet<Bitmap> bitmaps = new LinkedHashSet<>();
                try {
                    Bitmap bitmap2 = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
                    bitmap2.getClass();
                    // Bitmap.createBitmap can return the source bitmap itself, so the source is
                    // kept out of the recycle set.
                    if (bitmap2 != bitmap) {
                        bitmaps.add(bitmap2);
                    }
                    // The factor is capped at 1, so images are only ever shrunk. For example, with
                    // a limit of 1024 and a 2048x1536 crop, f is 0.5 and the result is 1024x768.
                    float f = ((float) LorrotecComposeUtils.maxImageSize) / ((float) Math.max(bitmap2.getWidth(), bitmap2.getHeight()));
                    if (f > 1.0f) {
                        f = 1.0f;
                    }
                    if (f < 1.0f) {
                        int scaledWidth = MathKt.roundToInt(((float) bitmap2.getWidth()) * f);
                        // Each side is rounded and kept at least 1, so a very thin crop never
                        // produces a zero-sized bitmap.
                        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap2, scaledWidth < 1 ? 1 : scaledWidth, Math.max(1, MathKt.roundToInt(((float) bitmap2.getHeight()) * f)), true);
                        createScaledBitmap.getClass();
                        if (createScaledBitmap != bitmap) {
                            bitmaps.add(createScaledBitmap);
                        }
                        bitmap2 = createScaledBitmap;
                    }
                    // For 90 or 270 degrees the width and height swap, which is why the returned
                    // size is read from bitmap2 after this step.
                    if (i != 0) {
                        int width = bitmap2.getWidth();
                        int height = bitmap2.getHeight();
                        Matrix matrix = new Matrix();
                        matrix.postRotate((float) i);
                        Bitmap createBitmap = Bitmap.createBitmap(bitmap2, 0, 0, width, height, matrix, true);
                        createBitmap.getClass();
                        if (createBitmap != bitmap) {
                            bitmaps.add(createBitmap);
                        }
                        bitmap2 = createBitmap;
                    }
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // A failed compress throws IllegalStateException instead of returning an empty
                    // image.
                    if (!bitmap2.compress(Bitmap.CompressFormat.JPEG, LorrotecComposeUtils.imageQuality, byteArrayOutputStream)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    byte[] bytes = byteArrayOutputStream.toByteArray();
                    // Output larger than 2 MiB is rejected with an exception rather than returned.
                    if (bytes.length > 2097152) {
                        throw new IllegalStateException("Check failed.");
                    }
                    return new EncodedCameraImage(bitmap2.getWidth(), bitmap2.getHeight(), bytes);
                } finally {
                    // The returned image holds only the copied bytes, so even the final bitmap can
                    // be recycled here.
                    Iterator it = bitmaps.iterator();
                    while (it.hasNext()) {
                        ((Bitmap) it.next()).recycle();
                    }
                }
            } else {
                Preconditions.fail("Failed requirement.");
                return null;
            }
        } else {
            Preconditions.fail("Failed requirement.");
            return null;
        }
    }

    /**
     * Each list entry is a plane given as (buffer, base offset, strides). Argument i picks the
     * plane, i2 the column and i3 the row. For example, rowStride 640, pixelStride 2, offset 0,
     * column 3 and row 2 read index 1286. The byte is masked to the range 0 to 255.
     */
    public static final int readPixel(ArrayList arrayList, int i, int i2, int i3) {
        Triple triple = (Triple) arrayList.get(i);
        ByteBuffer byteBuffer = (ByteBuffer) triple.getFirst();
        int intValue = ((Number) triple.getSecond()).intValue();
        PlaneStrides strides = (PlaneStrides) triple.getThird();
        int offset = strides.pixelStride() * i2 + intValue;
        return byteBuffer.get(strides.rowStride() * i3 + offset) & 255;
    }
}
