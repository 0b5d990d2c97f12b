// Stand-in for androidx.compose.ui.text.TextStyle as a value (fonts and layout are not done here).
package unnamed;

public final class TextAppearance implements TextStyleSpec, s63 {
    public final long color;
    public final long fontSize;

    public TextAppearance(long color, long fontSize) {
        this.color = color;
        this.fontSize = fontSize;
    }
}
