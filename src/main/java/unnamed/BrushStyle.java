/*
 * Foreground style that paints with a shader brush at a given alpha instead of a solid colour,
 * with value equality over the brush and the alpha.
 */
package unnamed;

public final class BrushStyle implements ForegroundStyle {

    public final ShaderBrush value;

    public final float alpha;

    public BrushStyle(ShaderBrush brush, float alpha) {
        this.value = brush;
        this.alpha = alpha;
    }

    @Override
    public final float alpha() {
        return this.alpha;
    }

    @Override
    public final long color() {
        int stable = ColorValue.stable;
        return ColorValue.UNSPECIFIED;
    }

    @Override
    public final Brush brush() {
        return this.value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushStyle)) {
            return false;
        }
        BrushStyle brushStyle = (BrushStyle) obj;
        return this.value.equals(brushStyle.value) && Float.compare(this.alpha, brushStyle.alpha) == 0;
    }

    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal styles hash alike.
        return Float.hashCode(this.alpha) + (this.value.hashCode() * 31);
    }

    public final String toString() {
        return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ')';
    }
}
