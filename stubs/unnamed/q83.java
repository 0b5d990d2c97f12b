// Stand-in for androidx.compose.ui.graphics.TransformOrigin (boxed packed pivot fractions; b = Center).
package unnamed;

public final class q83 {
    public static final long b = (long) Float.floatToRawIntBits(0.5f) << 32 | Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL;
    /** Class-init leftover callers read and drop. */
    public static final int c = 0;
    public final long a;

    public q83(long packed) {
        this.a = packed;
    }
}
