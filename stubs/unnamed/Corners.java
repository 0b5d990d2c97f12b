// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt.
package unnamed;

public abstract class Corners {
    public static final CornerShape circle = Shapes.CIRCLE;

    public static CornerShape rounded(float radius) {
        return new CornerShape(radius, false);
    }
}
