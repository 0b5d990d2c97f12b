// Another name of CornerShape (RoundedCornerShape).
package unnamed;

public final class RoundedShape extends CornerShape {
    public RoundedShape(float radius) {
        super(radius, false);
    }
}
