// Stand-in for androidx.compose.ui.text.ParagraphIntrinsics: min and max intrinsic widths of a
// paragraph; measuring is plain (a fixed em width per character, scaled by density and font scale).
package unnamed;

import java.util.List;

public final class ParagraphMeasurer {
    private static final float CHAR_WIDTH_SP = 8f;
    public final String text;
    public final TextStyleSpec style;
    public final Density density;

    public ParagraphMeasurer(String text, TextStyleSpec style, List spanStyles, List placeholders,
                             FontResolver fontResolver, Density density, boolean rtl) {
        this.text = text;
        this.style = style;
        this.density = density;
    }

    /** Width of the longest word (minIntrinsicWidth). */
    public float measureMinWidth() {
        int longest = 0;
        for (String word : text.split("\\s+")) {
            longest = Math.max(longest, word.length());
        }
        return widthOf(longest);
    }

    /** Width of the whole text on one line (maxIntrinsicWidth). */
    public float measureMaxWidth() {
        return widthOf(text.length());
    }

    private float widthOf(int chars) {
        return chars * CHAR_WIDTH_SP * density.getFontScale() * density.getDensity();
    }
}
