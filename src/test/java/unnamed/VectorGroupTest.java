/*
 * Builds VectorGroups from square ClipNode children with solid fills. The first test draws one
 * group onto a 32 by 32 bitmap and expects exactly one path draw in the child's colour. It also
 * expects the translation to be written into the group's matrix and the canvas save count to end
 * where it started. The second test inserts children one at a time and checks that a shared tint
 * and clipEnabled hold only while every fill colour is equal.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

/** A vector group draws its children's paths onto the canvas and keeps a tint only while their colours agree. */
@RunWith(RobolectricTestRunner.class)
public class VectorGroupTest {
    private static final long RED = ColorValue.fromArgb(Color.RED);

    private static ClipNode square(long color) {
        ClipNode node = new ClipNode();
        node.fill = new SolidBrush(color);
        node.pathData = Arrays.asList(new MoveToCommand(0f, 0f), new LineToCommand(4f, 0f),
                new LineToCommand(4f, 4f), PathCommand.CLOSE);
        return node;
    }

    @Test
    public void drawsChildPathsInsideASavedCanvasState() {
        VectorGroup group = new VectorGroup();
        group.translationX = 10f;
        group.insert(0, square(RED));
        Canvas canvas = new Canvas(Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888));
        // Width bits go in the high 32 and height bits in the low 32; the mask keeps the low
        // float's sign from spilling into the high half.
        long size = (long) Float.floatToRawIntBits(32f) << 32 | Float.floatToRawIntBits(32f) & 0xFFFFFFFFL;

        group.draw(new CanvasScope(canvas, size));

        ShadowCanvas shadow = shadowOf(canvas);
        assertEquals(1, shadow.getPathPaintHistoryCount());
        assertEquals(Color.RED, shadow.getDrawnPathPaint(0).getColor());
        // Index 12 of the 4 by 4 float matrix holds the x translation, so a translationX of 10
        // must land there.
        assertEquals(10f, group.matrix[12], 0f);
        // A fresh canvas has a save count of 1. Still being 1 after drawing means each save the
        // group made was restored.
        assertEquals(1, canvas.getSaveCount());
    }

    @Test
    public void tintHoldsOnlyWhileChildColoursAgree() {
        VectorGroup group = new VectorGroup();
        group.insert(0, square(RED));
        group.insert(1, square(RED));
        assertTrue(group.clipEnabled);
        assertEquals(RED, group.tint);

        // One blue child among two red ones breaks the agreement: the clip flag turns off and the
        // tint falls back to UNSPECIFIED.
        group.insert(2, square(ColorValue.fromArgb(Color.BLUE)));
        assertFalse(group.clipEnabled);
        assertEquals(ColorValue.UNSPECIFIED, group.tint);
    }
}
