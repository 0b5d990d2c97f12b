/*
 * Span callback that finds which span covers a given index: spans are fed in one at a time, the
 * covering range is recorded, and the return value tells the caller whether to keep going.
 */
package unnamed;

public final class IndexRangeMatcher implements SpanCallback {
    public int matchStart = -1;
    public int matchEnd = -1;
    public final int index;

    public IndexRangeMatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object getSpannedText() {
        return this;
    }

    @Override
    public final boolean applySpan(CharSequence text, int startIndex, int endIndex, EmojiGlyph accumulator) {
        // The range is half-open, so index 5 is not in 3..5 but is in 3..6. A match stops the
        // walk; a span ending at or before index continues it; a span starting after index also
        // stops it.
        if (startIndex <= index && index < endIndex) {
            matchStart = startIndex;
            matchEnd = endIndex;
            return false;
        } else {
            return endIndex <= index;
        }
    }
}
