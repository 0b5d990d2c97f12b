// Stand-in for androidx.compose.ui.BiasAlignment.Vertical (-1 top, 0 center, 1 bottom).
package unnamed;

/**
 * This stub lacks BiasAlignment.Vertical's align method and its data-class toString.
 */
public class VerticalAlignment implements VerticalAlign {
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(0.0F);
    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalAlignment && ((VerticalAlignment) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
