package unnamed;

import static org.junit.Assert.assertEquals;

import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cursor movement steps over a whole surrogate pair, never into its middle. */
@RunWith(RobolectricTestRunner.class)
public class TextPaintBoundaryFinderTest {
    @Test
    public void boundariesSkipSurrogatePairs() {
        TextPaintBoundaryFinder finder = new TextPaintBoundaryFinder("a\uD83D\uDE00b", new TextPaint());
        assertEquals(3, finder.nextBoundary(1));
        assertEquals(1, finder.previousBoundary(3));
    }
}
