/*
 * Draws an error-mode OrbRenderer on a real bitmap canvas, then inspects the canvas shadow for the
 * circles drawn and the final save count.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

/** The orb draws its layers onto a canvas and leaves the canvas as it found it; an error orb ends with its red ring. */
@RunWith(RobolectricTestRunner.class)
public class OrbRendererTest {
    @Test
    public void errorOrbDrawsItsLayersAndEndsWithTheErrorRing() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        // Packs the width into the high 32 bits and the height into the low 32; the mask stops the
        // height's int bits from sign-extending over the width.
        long size = (long) Float.floatToRawIntBits(200f) << 32 | Float.floatToRawIntBits(200f) & 0xFFFFFFFFL;
        lw2 opacity = () -> 1f;

        new OrbRenderer(AssistantMode.Error, OrbTheme.Brand, false, 0f, 0f, new FloatState(1f), opacity).invoke(new a30(canvas, size));

        ShadowCanvas shadow = shadowOf(canvas);
        int circles = shadow.getCirclePaintHistoryCount();
        assertTrue(circles >= 2);
        int ring = shadow.getDrawnCircle(circles - 1).paint.getColor();
        // Setting a full alpha byte compares only the RGB of the ring, whatever opacity it was
        // drawn with.
        assertEquals(Color.rgb(0xFF, 0x5A, 0x5A), ring | 0xFF000000);
        // A fresh canvas reports 1, so every save during drawing was restored.
        assertEquals(1, canvas.getSaveCount());
    }
}
