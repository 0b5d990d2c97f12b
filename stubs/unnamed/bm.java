// Stand-in for androidx.compose.ui.text.font.AsyncTypefaceCache.AsyncTypefaceResult (a = the
// typeface loaded, or null for a font that failed to load).
package unnamed;

public final class bm {
    public final Object a;

    public bm(Object result) {
        this.a = result;
    }
}
