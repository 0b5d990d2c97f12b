// Stand-in for androidx.compose.ui.graphics.Outline.Generic: an outline given by a path (U).
package unnamed;

public final class b42 implements OutlineShape {
    public final la U;

    public b42(la path) {
        this.U = path;
    }
}
