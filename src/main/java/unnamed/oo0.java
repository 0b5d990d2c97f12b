/*
 * Declares a drawing scope's primitive operations, plus static helpers that fill omitted arguments
 * from a bit mask before calling them. Sizes and offsets travel as two floats packed in one long,
 * the first in the high 32 bits and the second in the low 32 bits. G0 subtracts such pairs so that
 * a helper can default a size to d() minus the top-left. d() and b() both derive from E().x().
 */
package unnamed;

// The static helpers fill in defaults for the arguments whose bits are set in mask.
public interface oo0 extends DrawScope {
    static void B(oo0 scope, long color, long start, long end, float strokeWidth, int mask) {
        // With bit 0x10 set the cap argument becomes 0, otherwise 1; strokeWidth is passed through
        // unchanged.
        scope.Z(color, start, end, strokeWidth, (mask & 0x10) != 0 ? 0 : 1);
    }

    static void E0(oo0 scope, Brush brush, long start, long end, float strokeWidth, float alpha, int mask) {
        scope.s0(brush, start, end, strokeWidth, (mask & 0x10) != 0 ? 0 : 1, (mask & 0x40) != 0 ? 1.0F : alpha);
    }

    static void G(oo0 scope, long color, long size, int mask) {
        // Bit 4 replaces size with d() minus a zero offset, which is d() itself; bit 0x40 sends
        // blend mode 3, otherwise 0, and topLeft is always 0.
        scope.N(color, 0L, (mask & 4) != 0 ? G0(scope.d(), 0L) : size, (mask & 0x40) != 0 ? 3 : 0);
    }

    // Subtracts two packed float pairs component-wise.
    static long G0(long size, long offset) {
        float width = Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (offset >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL)) - Float.intBitsToFloat((int) (offset & 0xffffffffL));
        // Width 100.0 and height 50.0 minus 20.0 and 10.0 yield the pair 80.0, 40.0, repacked with
        // the width in the high word.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    static void H0(oo0 scope, la path, long color, fy2 style, int mask) {
        scope.c0(path, color, (mask & 8) != 0 ? hu0.a : style);
    }

    static void I0(oo0 scope, Brush brush, long topLeft, long size, long cornerRadius, po0 style, int mask) {
        // Bit 2 forces the offset to 0 before bit 4 derives the default size from it; with d() =
        // (100, 50) and offset (20, 10) the size is (80, 40).
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        scope.u(brush, offset, (mask & 4) != 0 ? G0(scope.d(), offset) : size, cornerRadius, 1.0F, (mask & 0x20) != 0 ? hu0.a : style);
    }

    static void M(ii1 scope, c9 image, ColorFilter colorFilter) {
        a30 canvasScope = scope.U;
        canvasScope.U.c.a(image, canvasScope.c(null, hu0.a, 1.0F, colorFilter, 3, 1));
    }

    static void P(oo0 scope, long color, float radius, long center, fy2 style, int mask) {
        // Bit 4 puts the center at b(), which is fv1.k applied to the same E().x() value that d()
        // returns.
        scope.q0(color, radius, (mask & 4) != 0 ? scope.b0() : center, (mask & 0x10) != 0 ? hu0.a : style);
    }

    static void T(oo0 scope, Brush shape, float width, long color, float alpha, fy2 style, int mask) {
        scope.H(shape, width, color, alpha, (mask & 0x10) != 0 ? hu0.a : style);
    }

    static void W(oo0 scope, c9 image, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality, int mask) {
        // srcOffset is fixed at 0; bit 0x10 makes dstSize equal srcSize, bit 0x20 sets alpha to
        // 1.0 and bit 0x200 sets filterQuality to 1.
        scope.S(image, 0L, srcSize, (mask & 0x10) != 0 ? srcSize : dstSize, (mask & 0x20) != 0 ? 1.0F : alpha, colorFilter, (mask & 0x200) != 0 ? 1 : filterQuality);
    }

    static void m0(oo0 scope, long color, long topLeft, long size, long cornerRadius, fy2 style, int mask) {
        // m0 reassigns its topLeft parameter so that the size default under bit 4 is measured from
        // the zeroed position, as in I0 and w0.
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        scope.y(color, topLeft, (mask & 4) != 0 ? G0(scope.d(), topLeft) : size, cornerRadius, (mask & 0x10) != 0 ? hu0.a : style);
    }

    static void t(oo0 scope, la path, Brush brush, float alpha, fy2 style, int mask) {
        // Bit 0x20 gives blend mode 3 and otherwise 0, the same mapping as in G.
        scope.g(path, brush, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? hu0.a : style, (mask & 0x20) != 0 ? 3 : 0);
    }

    static void w0(oo0 scope, Brush brush, long topLeft, long size, float alpha, po0 style, int mask) {
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        scope.e0(brush, offset, (mask & 4) != 0 ? G0(scope.d(), offset) : size, (mask & 8) != 0 ? 1.0F : alpha, (mask & 0x10) != 0 ? hu0.a : style);
    }

    default long b0() {
        return fv1.k(E().x());
    }

    default long d() {
        return E().x();
    }

    lg E();

    void F0(long color, float startAngle, float sweepAngle, long topLeft, long size, po0 style);

    void H(Brush shape, float width, long color, float alpha, po0 style);

    void N(long color, long topLeft, long size, int blendMode);

    void S(c9 image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality);

    void Z(long color, long start, long end, float strokeWidth, int cap);

    void c0(la path, long color, po0 style);

    void e0(Brush brush, long topLeft, long size, float alpha, po0 style);

    void g(la path, Brush brush, float alpha, po0 style, int blendMode);

    LayoutDirection getLayoutDirection();

    void q0(long color, float radius, long center, po0 style);

    void s0(Brush brush, long start, long end, float strokeWidth, int cap, float alpha);

    void u(Brush brush, long topLeft, long size, long cornerRadius, float alpha, po0 style);

    void y(long color, long topLeft, long size, long cornerRadius, po0 style);
}
