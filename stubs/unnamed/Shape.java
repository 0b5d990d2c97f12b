// Stand-in for androidx.compose.ui.graphics.Shape.
package unnamed;

public interface Shape {
    /** Shape.createOutline: plain here, the outline of the whole size. */
    default OutlineShape createOutline(long size, LayoutDirection layoutDirection, Density density) {
        return new OutlineShape() {
        };
    }
}
