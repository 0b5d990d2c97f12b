// Stand-in for compose-ui-text's grapheme segment helper: the text-run cursor of a TextPaint
// before or after an offset (left-to-right runs).
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

public final class TextCursors {
    private TextCursors() {
    }

    public static int previousCursor(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_BEFORE);
    }

    public static int nextCursor(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_AFTER);
    }
}
