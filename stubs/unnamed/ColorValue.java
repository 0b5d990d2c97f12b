// Stand-in for androidx.compose.ui.graphics.Color: a boxed packed colour.
package unnamed;

public final class ColorValue {
    /** Color.Unspecified as a packed value. */
    public static final long UNSPECIFIED = 16L;
    /** Color.Transparent as a packed value. */
    public static final long TRANSPARENT = 0L;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /** Color.copy(alpha): the packed sRGB colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        return (color & 0x00FFFFFFFFFFFFFFL) | ((long) Math.round(alpha * 255.0F) << 56);
    }
}
