// Stand-in for androidx.compose.ui.text.font.AsyncTypefaceCache.Key: the cache key of a font.
package unnamed;

public final class cm {
    public final gi2 font;

    public cm(gi2 font) {
        this.font = font;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof cm && ((cm) other).font.equals(font);
    }

    @Override
    public int hashCode() {
        return font.hashCode();
    }
}
