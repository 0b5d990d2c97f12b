/*
 * Immutable value for one rounded display corner, compared and hashed by all three fields.
 */
package unnamed;

import android.graphics.Point;

/** A rounded display corner: its position (0 top-left .. 3 bottom-left), radius and centre in pixels. */
public final class CornerInfo {
    public final int corner;
    public final int radius;
    public final Point center;

    public CornerInfo(int corner, int radius, Point center) {
        this.corner = corner;
        this.radius = radius;
        this.center = center;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CornerInfo)) {
            return false;
        }
        CornerInfo that = (CornerInfo) other;
        // Point.equals compares coordinates, so two separately built centres at the same spot
        // count as equal.
        return corner == that.corner && radius == that.radius && center.equals(that.center);
    }

    @Override
    public int hashCode() {
        // This agrees with equals; for example, corner 1 and radius 2 give (31 + 2) * 31 = 1023,
        // plus the centre's hash.
        return (corner * 31 + radius) * 31 + center.hashCode();
    }

    @Override
    public String toString() {
        return "CornerInfo(corner=" + corner + ", radius=" + radius + ", center=" + center + ')';
    }
}
