// Another name of BorderStroke; read by this name, its brush is a Brush (a colour is a SolidBrush).
package unnamed;

public final class StrokeSpec extends BorderStroke {
    public final Brush brush;

    public StrokeSpec(float width, Object brush) {
        super(width, brush);
        this.brush = brush instanceof Brush ? (Brush) brush : null;
    }
}
