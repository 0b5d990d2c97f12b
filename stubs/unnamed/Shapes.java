// Stand-in for androidx.compose.foundation.shape CircleShape and RectangleShape.
package unnamed;

public abstract class Shapes {
    public static final CornerShape CIRCLE = new CornerShape(50.0F, true);
    public static final Shape RectangleShape = new CornerShape(0.0F, false);
}
