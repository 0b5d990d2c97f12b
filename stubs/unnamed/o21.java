// Stand-in for androidx.compose.ui.text.font.GenericFontFamily (a platform family by name).
package unnamed;

public final class o21 extends r13 {
    public final String name;

    public o21(String name) {
        this.name = name;
    }
}
