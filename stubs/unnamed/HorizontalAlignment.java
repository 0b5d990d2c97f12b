// Stand-in for androidx.compose.ui.BiasAlignment.Horizontal (-1 start, 0 center, 1 end).
package unnamed;

public class HorizontalAlignment implements HorizontalAlign {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space, LayoutDirection layoutDirection) {
        float resolved = layoutDirection == LayoutDirection.Ltr ? bias : -bias;
        return Math.round((space - size) / 2.0F * (1 + resolved));
    }

    @Override
    public boolean equals(Object other) {
        // Uses ==, unlike Compose's data class, which compares by Float.compare.
        return other instanceof HorizontalAlignment && ((HorizontalAlignment) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
