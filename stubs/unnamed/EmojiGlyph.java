// Stand-in for androidx.emoji2.text.TypefaceEmojiRasterizer: one emoji of the emoji font's
// metadata, its codepoints and its cache bits c (whether the system font draws it).
package unnamed;

public class EmojiGlyph {
    private final int[] codepoints;
    /** Cache bits: the low two are the "has glyph" state, bit 2 marks an exclusion. */
    public int c;

    public EmojiGlyph(int... codepoints) {
        this.codepoints = codepoints;
    }

    /** The cache bits under their real name (TypefaceEmojiRasterizer's flags; 4 = preferred system render). */
    public int getFlags() {
        return c;
    }

    public int codepointAt(int index) {
        return codepoints[index];
    }

    public int getCodepointsLength() {
        return codepoints.length;
    }
}
