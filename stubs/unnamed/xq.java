// Stand-in for androidx.compose.ui.BiasAlignment (two-dimensional: -1 start/top, 0 center, 1 end/bottom)
// under its obfuscated name.
package unnamed;

public final class xq {
    public final float horizontalBias;
    public final float verticalBias;

    public xq(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public boolean equals(Object other) {
        // Unlike the library's Float.compare equality, == matches 0 with -0 and never matches NaN.
        return other instanceof xq && ((xq) other).horizontalBias == horizontalBias
                && ((xq) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }
}
