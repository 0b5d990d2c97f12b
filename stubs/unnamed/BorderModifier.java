// Stand-in for androidx.compose.foundation.BorderModifierNodeElement (kept, not drawn).
package unnamed;

/**
 * Equality here is by identity only, unlike Compose's border element, which compares width, brush
 * and shape.
 */
public class BorderModifier implements Modifier {
    public final float width;
    public final Object brush;
    public final Object shape;

    public BorderModifier(float width, Object brush, Object shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
