// Stand-in for androidx.compose.ui.text.font.ResourceFont: a font resource (a = resource id) of a
// weight (b); its style is normal.
package unnamed;

public final class gi2 {
    public final int a;
    public final jy0 b;

    public gi2(int resId, jy0 weight) {
        this.a = resId;
        this.b = weight;
    }
}
