// Stand-in for androidx.compose.ui.unit.IntSize: a boxed packed size (width high 32 bits, height
// low) and its statics (IntSize(w, h) as of).
package unnamed;

public final class PackedSize {
    public static final long UNSET = Long.MIN_VALUE;
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static long of(int width, int height) {
        return (long) width << 32 | height & 0xFFFFFFFFL;
    }

    public static boolean isUnset(long size) {
        return size == UNSET;
    }

    public static boolean sameAs(long size, PackedSize other) {
        return other != null && other.packed == size;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
