// Stand-in for androidx.compose.ui.geometry.Offset (boxed value class) under its obfuscated name: a =
// the packed value (x float bits high, y float bits low); e = plus, d = minus.
package unnamed;

public class e12 {
    public final long a;

    public e12(long packed) {
        this.a = packed;
    }

    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long e(long first, long second) {
        return Offsets.pack(x(first) + x(second), y(first) + y(second));
    }

    public static long d(long first, long second) {
        return Offsets.pack(x(first) - x(second), y(first) - y(second));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e12 && ((e12) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
