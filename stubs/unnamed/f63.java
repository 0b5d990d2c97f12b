// Stand-in for androidx.compose.foundation.text.TextLayoutResultProxy under its obfuscated name. The stand-in lays
// the text out on one line of equal-width characters (no real measuring), so b (getOffsetForPosition) reads the
// offset from the x coordinate of a packed Offset.
package unnamed;

public final class f63 {
    public final int length;
    public final float charWidth;

    public f63(int length, float charWidth) {
        this.length = length;
        this.charWidth = charWidth;
    }

    public int b(long position, boolean coerceInVisibleBounds) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        int offset = Math.round(x / charWidth);
        return Math.max(0, Math.min(offset, length));
    }

    /** getCursorRect of the layout: a zero-width rect at the offset; the stand-in's one line is a character width tall. */
    public fg2 c(int offset) {
        float x = Math.max(0, Math.min(offset, length)) * charWidth;
        return new fg2(x, 0.0f, x, charWidth);
    }
}
