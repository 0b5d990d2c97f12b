// Stand-in for androidx.compose.ui.geometry.OffsetKt (Offset(x, y) packed into a long).
package unnamed;

public abstract class Offsets {
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
