/*
 * Alignment that places content inside a space using two biases. For each axis, -1 puts it at the
 * start, 0 centres it and 1 puts it at the end.
 */
package unnamed;

public final class BiasAlignment implements AlignmentSpec {

    public final float horizontalBias;

    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        // Sizes are packed with width in the high 32 bits and height in the low 32. This is half
        // the free width; for example, space 300 and size 100 give 100.
        float b2 = (((int) (space >> 32)) - ((int) (size >> 32))) / 2.0f;
        float b3 = (((int) (space & 4294967295L)) - ((int) (size & 4294967295L))) / 2.0f;
        float f = 1;
        // Right-to-left layout negates the horizontal bias, so a start-biased item lands on the
        // right.
        float b4 = (layoutDirection != LayoutDirection.Ltr ? -1.0f : 1.0f) * this.horizontalBias;
        float f2 = this.verticalBias;
        // Each offset is (1 + bias) times half the free space, rounded. With a half of 100, bias
        // -1 gives 0, bias 0 gives 100 and bias 1 gives 200. x is packed back into the high bits
        // and y into the low bits.
        return (((long) Math.round((f + f2) * b3)) & 4294967295L) | (((long) Math.round((b4 + f) * b2)) << 32);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        if (Float.compare(this.horizontalBias, biasAlignment.horizontalBias) != 0) {
            return false;
        }
        return Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ')';
    }
}
