// Stand-in for androidx.compose.ui.text.TextRange: a boxed packed range (start high 32 bits, end
// low) and the statics of the packed value, also under the obfuscated names callers use
// (b = TextRange(start, end) or equals, c = collapsed, e = max).
package unnamed;

public final class TextSpanRange {
    public static final long ZERO = 0L;
    public static final long zero = ZERO;
    public final long packed;

    public TextSpanRange(long packed) {
        this.packed = packed;
    }

    public static long b(int start, int end) {
        return (long) start << 32 | end & 0xFFFFFFFFL;
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    public static boolean collapsed(long range) {
        return isCollapsed(range);
    }

    public static boolean c(long range) {
        return isCollapsed(range);
    }

    public static boolean b(long a, long b) {
        return a == b;
    }

    public static int e(long range) {
        return Math.max(start(range), end(range));
    }

    public static String describe(long range) {
        return "TextRange(" + start(range) + ", " + end(range) + ')';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextSpanRange && ((TextSpanRange) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return describe(packed);
    }
}
