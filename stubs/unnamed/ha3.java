// Stand-in for androidx.compose.ui.text.font.TypefaceResult.Immutable: a resolved typeface.
package unnamed;

public final class ha3 {
    public final Object value;
    public final boolean cacheable;

    public ha3(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }
}
