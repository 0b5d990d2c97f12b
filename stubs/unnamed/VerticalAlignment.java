// Stand-in for androidx.compose.ui.BiasAlignment.Vertical (-1 top, 0 center, 1 bottom).
package unnamed;

public final class VerticalAlignment {
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(0.0F);
    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }
}
