// Another name of BorderStroke.
package unnamed;

public final class OutlineStroke extends BorderStroke {
    public OutlineStroke(float width, Object brush) {
        super(width, brush);
    }
}
