// Stand-in for androidx.compose.ui.text.font.TypefaceRequest (a = font family, b = weight, c = style,
// d = font synthesis).
package unnamed;

public final class fa3 {
    public final jx0 a;
    public final jy0 b;
    public final int c;
    public final int d;

    public fa3(jx0 family, jy0 weight, int style, int synthesis) {
        this.a = family;
        this.b = weight;
        this.c = style;
        this.d = synthesis;
    }
}
