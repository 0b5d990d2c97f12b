// Stand-in for androidx.compose.ui.text.font.TypefaceResult.Async: a typeface still loading.
package unnamed;

public final class ga3 {
    public final ul loader;

    public ga3(ul loader) {
        this.loader = loader;
    }
}
