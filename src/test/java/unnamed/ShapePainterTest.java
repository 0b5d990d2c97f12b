/*
 * Paints an arrow for one side onto a 100 by 100 bitmap and reads back, through Robolectric's
 * shadow canvas, the points of the first path drawn. The test compares the right and left strokes
 * point by point: x is reflected about the canvas width, y stays the same, and the right stroke's
 * first point is pinned to fixed coordinates.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowPath;

/** The dock's arrow icons are drawn from the same fractions, the left one mirrored from the right one. */
@RunWith(RobolectricTestRunner.class)
public class ShapePainterTest {
    private static List<ShadowPath.Point> firstStroke(Side side) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // Packs both float sizes into one long, with the width bits in the high 32 and the height
        // bits in the low 32. The mask stops the height's sign bit from spreading into the width
        // half.
        long size = (long) Float.floatToRawIntBits(100f) << 32 | Float.floatToRawIntBits(100f) & 0xFFFFFFFFL;
        new ShapePainter(side, ColorValue.fromArgb(0xFF000000)).invoke(new a30(canvas, size));
        ShadowCanvas shadow = shadowOf(canvas);
        // Each icon is expected to issue two path draws; only the first one's points are compared.
        assertEquals(2, shadow.getPathPaintHistoryCount());
        return shadowOf(shadow.getDrawnPath(0)).getPoints();
    }

    @Test
    public void leftArrowMirrorsTheRightArrow() {
        List<ShadowPath.Point> right = firstStroke(Side.Right);
        List<ShadowPath.Point> left = firstStroke(Side.Left);
        assertEquals(3, right.size());
        for (int i = 0; i < 3; i++) {
            // The mirror is taken across a width of 100, so a right point at x = 30 must appear on
            // the left at x = 70, within 0.01.
            assertEquals(100f - right.get(i).getX(), left.get(i).getX(), 0.01f);
            assertEquals(right.get(i).getY(), left.get(i).getY(), 0.01f);
        }
        // Pins the right stroke's start to (30, 86), so a drawing that is mirrored correctly but
        // shifted still fails.
        assertEquals(30f, right.get(0).getX(), 0.01f);
        assertEquals(86f, right.get(0).getY(), 0.01f);
    }
}
