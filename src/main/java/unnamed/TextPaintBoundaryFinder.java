/*
 * Finds the previous and next cursor positions in a fixed text. Both directions delegate to
 * TextCursors with the paint, the full text length and the given offset.
 */
package unnamed;

import android.text.TextPaint;

public final class TextPaintBoundaryFinder extends BoundaryFinder {
    public final CharSequence text;
    public final TextPaint paint;

    public TextPaintBoundaryFinder(CharSequence charSequence, TextPaint textPaint) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override
    public final int previousBoundary(int offset) {
        return TextCursors.previousCursor(this.paint, this.text, this.text.length(), offset);
    }

    @Override
    public final int nextBoundary(int offset) {
        return TextCursors.nextCursor(this.paint, this.text, this.text.length(), offset);
    }
}
