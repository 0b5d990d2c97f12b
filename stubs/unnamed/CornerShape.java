// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (radius in dp, or percent of the
// smaller side when percent is set: CircleShape is 50 percent).
package unnamed;

public class CornerShape implements Shape {
    public final float radius;
    public final boolean percent;

    public CornerShape(float radius, boolean percent) {
        this.radius = radius;
        this.percent = percent;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CornerShape && ((CornerShape) other).radius == radius && ((CornerShape) other).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius) * 2 + (percent ? 1 : 0);
    }
}
