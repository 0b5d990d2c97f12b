// Another name of BorderStroke.
package unnamed;

public final class StrokeSpec extends BorderStroke {
    public StrokeSpec(float width, Object brush) {
        super(width, brush);
    }
}
