// Another name of BorderModifier.
package unnamed;

public final class OutlineBorderElement extends BorderModifier {
    public OutlineBorderElement(float width, Object brush, Object shape) {
        super(width, brush, shape);
    }
}
