// Stand-in for androidx.compose.ui.geometry.Offset (boxed value class) as the callers name it.
package unnamed;

public class Point2 extends e12 {
    public final long packedValue;

    public Point2(long packed) {
        super(packed);
        this.packedValue = packed;
    }

    public static long add(long first, long second) {
        return e(first, second);
    }

    public static boolean equalPacked(long first, long second) {
        return first == second;
    }

    public static String toStringPacked(long packed) {
        if ((packed & 0x7fffffff7fffffffL) == 0x7fc000007fc00000L) {
            return "Offset.Unspecified";
        }
        return "Offset(" + String.format(java.util.Locale.ROOT, "%.1f", x(packed)) + ", "
                + String.format(java.util.Locale.ROOT, "%.1f", y(packed)) + ")";
    }
}
