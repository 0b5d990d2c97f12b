// Stand-in for androidx.compose.ui.geometry.Size helpers on packed longs (width float bits high,
// height low): equal = equals, center = the Offset at half the size.
package unnamed;

public abstract class SizeUtils {
    public static boolean equal(long first, long second) {
        return first == second;
    }

    /** The size less amount in both directions. */
    public static long shrinkBy(float amount, long size) {
        return Offsets.pack(e12.x(size) - amount, e12.y(size) - amount);
    }

    public static long center(long size) {
        return Offsets.pack(e12.x(size) / 2.0F, e12.y(size) / 2.0F);
    }
}
