// Stand-in for Offset / IntOffset helpers on packed longs (isZero = equals against a value,
// copyWithY = copy(y = ...)).
package unnamed;

public abstract class OffsetUtils extends Offsets {
    public static boolean isZero(long offset, long other) {
        return offset == other;
    }

    public static long copyWithY(long offset, float y, int mask) {
        return pack(e12.x(offset), y);
    }
}
