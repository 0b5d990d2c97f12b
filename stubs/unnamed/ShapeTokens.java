// Stand-in for androidx.compose.material3.ShapesKt (value of a ShapeKeyTokens); ROUNDED is the app's
// rounded shape.
package unnamed;

public abstract class ShapeTokens {
    public static final CornerShape ROUNDED = new CornerShape(20.0F, false);

    /** The shape of a token: CornerFull is a circle, the others their size in dp (ExtraLarge 28 for dialogs). */
    public static CornerShape resolve(Object token, Composer composer) {
        String name = String.valueOf(token);
        if (name.contains("Full")) {
            return Shapes.CIRCLE;
        }
        if (name.contains("ExtraLarge") || name.contains("DIALOG")) {
            return new CornerShape(28.0F, false);
        }
        return ShapeSet.MEDIUM;
    }
}
