/*
 * Value type for a fixed touch-bounds expansion of 10 dp at start and end and 40 dp at top and
 * bottom, aware of layout direction. It has no state, so equality, hashing and text depend only on
 * these constants.
 */
package unnamed;

public final class TouchBoundsExpansion {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchBoundsExpansion)) {
            return false;
        }
        // Each comparison sets a constant against itself, so any two instances are equal.
        if (DpValues.isEqual(10.0f, 10.0f) && DpValues.isEqual(40.0f, 40.0f) && DpValues.isEqual(10.0f, 10.0f) && DpValues.isEqual(40.0f, 40.0f)) {
            return true;
        }
        return false;
    }

    public TouchBoundsExpansion() {
    }

    @Override
    public final int hashCode() {
        // Built from the same constants, so every instance has the same hash, which keeps it
        // consistent with equals.
        return Boolean.hashCode(true) + HashMixer.combine(40.0f, HashMixer.combine(10.0f, HashMixer.combine(40.0f, Float.hashCode(10.0f) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder r = StringConcat.builderOf("DpTouchBoundsExpansion(start=", DpValues.format(10.0f), ", top=", DpValues.format(40.0f), ", end=");
        r.append(DpValues.format(10.0f));
        r.append(", bottom=");
        r.append(DpValues.format(40.0f));
        r.append(", isLayoutDirectionAware=");
        r.append(true);
        r.append(')');
        return r.toString();
    }
}
