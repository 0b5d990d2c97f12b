// Stand-in for androidx.compose.ui.graphics.RectangleShapeKt: the rectangle shape.
package unnamed;

/**
 * Its outline comes from the Shape default here, not the Rectangle outline Compose's
 * RectangleShape makes.
 */
public final class ShapeDefaults {
    public static final Shape RECTANGLE = new Shape() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    private ShapeDefaults() {
    }
}
