/*
 * Span callback that compares a range of text with the stored string U; on an exact match it
 * updates the glyph's bit field and returns false, otherwise true.
 */
package unnamed;

import android.text.TextUtils;

public final class tx implements SpanCallback {
    public final String U;

    public tx(String text, byte variant) {
        switch(variant) {
            // Variant 1 stores text without a check; every other variant calls getClass first,
            // which throws for null text.
            case 1:
                this.U = text;
                break;
            default:
                text.getClass();
                this.U = text;
        }
    }

    @Override
    public Object getSpannedText() {
        return this;
    }

    @Override
    public boolean applySpan(CharSequence text, int start, int end, EmojiGlyph match) {
        // For example, c = 9 becomes (9 & 3) | 4 = 5.
        if (TextUtils.equals(text.subSequence(start, end), this.U)) {
            // keep the low two bits and set bit 2
            match.c = (match.c & 3) | 4;
            return false;
        } else {
            return true;
        }
    }
}
