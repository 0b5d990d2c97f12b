// Stand-in for androidx.compose.ui.unit.IntOffset: a boxed packed offset (x high 32 bits, y low)
// and its plus.
package unnamed;

public final class PackedOffset {
    public final long packed;
    /** The same packed value, under the name IntOffset's field has. */
    public final long packedValue;

    public PackedOffset(long packed) {
        this.packed = packed;
        this.packedValue = packed;
    }

    public static long plus(long a, long b) {
        return (long) ((int) (a >> 32) + (int) (b >> 32)) << 32 | ((int) a + (int) b) & 0xFFFFFFFFL;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
