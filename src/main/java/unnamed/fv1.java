package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** R8-merged static holder; its kotlin.ranges members hand on to RangesKt. */
public final class fv1 {
    private fv1() {
    }

    public static double b(double value, double minimum, double maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int d(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static IntRange w(int start, int endExclusive) {
        return RangesKt.until(start, endExclusive);
    }

    /** Size.center: the middle of a packed size, as a packed Offset. */
    public static long k(long size) {
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float y = Float.intBitsToFloat((int) size) / 2.0f;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }
}
