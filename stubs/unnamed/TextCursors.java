// Stand-in for compose-ui-text's grapheme segment helper (TextPaint.getTextRunCursor before/after
// an offset): the grapheme-cluster boundary before or after the offset, found with a character
// BreakIterator, so it does not depend on the platform's native text shaping.
package unnamed;

import android.text.TextPaint;

import java.text.BreakIterator;

public final class TextCursors {
    private TextCursors() {
    }

    public static int previousCursor(TextPaint paint, CharSequence text, int length, int offset) {
        BreakIterator it = iterator(text, length);
        return offset <= 0 ? -1 : it.preceding(Math.min(offset, length));
    }

    public static int nextCursor(TextPaint paint, CharSequence text, int length, int offset) {
        BreakIterator it = iterator(text, length);
        return offset >= length ? -1 : it.following(Math.max(offset, 0));
    }

    private static BreakIterator iterator(CharSequence text, int length) {
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text.subSequence(0, length).toString());
        return it;
    }
}
