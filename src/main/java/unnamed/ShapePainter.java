/*
 * Draws one of seventeen figures for a Side value onto the oo0 draw scope in the stored colour.
 * Two floats, f and f2, are unpacked from drawScope.d(), every coordinate is a fraction of them,
 * and f / 13 is the shared stroke value handed to each call. The Side ordinal picks the figure;
 * cases 10 and 11 share one figure mirrored by a sign factor.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ShapePainter implements Function1 {
    public final Side shape;
    public final long colour;

    public ShapePainter(Side side, long j) {
        this.shape = side;
        this.colour = j;
    }

    @Override
    public final Object invoke(Object obj) {
        oo0 drawScope = (oo0) obj;
        // One boxed 0.5 is shared by the coordinate lists of cases 4 and 8.
        Float half = 0.5f;
        // width in the high 32 bits, height in the low 32 bits
        float f = Float.intBitsToFloat((int) (drawScope.d() >> 32));
        float f2 = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L));
        Side side = this.shape;
        // Dispatch is by ordinal, so reordering Side's constants changes which figure each value
        // gets.
        int mode = side.ordinal();
        long j = this.colour;
        // The stroke value scales with f; e.g. f = 130 gives f3 = 10, and f3 * 0.55 in case 15
        // then gives 5.5.
        float f3 = f / 13.0f;

        switch (mode) {
            case 0:
                // Case 0 builds a closed eight-point path starting at fractions (0.12, 0.3), which
                // is (12, 30) when f and f2 are 100, and then calls oo0.P with f * 0.16 at (0.5,
                // 0.56).
                la path = na.a();
                path.f(f * 0.12f, f2 * 0.3f);
                path.e(f * 0.3f, f2 * 0.3f);
                path.e(f * 0.38f, f2 * 0.18f);
                path.e(f * 0.62f, f2 * 0.18f);
                path.e(f * 0.7f, f2 * 0.3f);
                path.e(f * 0.88f, f2 * 0.3f);
                path.e(f * 0.88f, f2 * 0.82f);
                path.e(f * 0.12f, f2 * 0.82f);
                path.a.close();
                oo0.H0(drawScope, path, j, new fy2(f3, 0.0f, 0, 0, 30), 52);
                oo0.P(drawScope, j, f * 0.16f, ShapeUtils.scaledPoint(f, f2, 0.5f, 0.56f), new fy2(f3, 0.0f, 0, 0, 30), 104);
                break;
            case 1:
                // Each long packs two floats, with the first shifted into the high 32 bits. &
                // binds tighter than |, so the mask applies only to the low float and stops its
                // sign bit from spreading into the high half. The third pair takes both halves
                // from f, so they are equal even when f and f2 differ.
                oo0.m0(drawScope, j, ShapeUtils.scaledPoint(f, f2, 0.13f, 0.16f),
                        (long) Float.floatToRawIntBits(f * 0.74f) << 32 | Float.floatToRawIntBits(f2 * 0.68f) & 4294967295L,
                        (long) Float.floatToRawIntBits(f * 0.1f) << 32 | Float.floatToRawIntBits(f * 0.1f) & 4294967295L,
                        new fy2(f3, 0.0f, 0, 0, 30), 224);
                oo0.P(drawScope, j, f * 0.045f, ShapeUtils.scaledPoint(f, f2, 0.68f, 0.35f), null, 120);
                // A four-segment line through five points: (0.17, 0.72), (0.39, 0.48), (0.55,
                // 0.64), (0.68, 0.53) and (0.84, 0.72).
                ShapeUtils.drawFourSegmentLine(drawScope, j, f3, ShapeUtils.scaledPoint(f, f2, 0.17f, 0.72f), ShapeUtils.scaledPoint(f, f2, 0.39f, 0.48f), new e12(ShapeUtils.scaledPoint(f, f2, 0.55f, 0.64f)), new e12(ShapeUtils.scaledPoint(f, f2, 0.68f, 0.53f)), new e12(ShapeUtils.scaledPoint(f, f2, 0.84f, 0.72f)));
                break;
            case 2:
                oo0.m0(drawScope, j, ShapeUtils.scaledPoint(f, f2, 0.38f, 0.12f),
                        (long) Float.floatToRawIntBits(f * 0.24f) << 32 | Float.floatToRawIntBits(f2 * 0.5f) & 4294967295L,
                        (long) Float.floatToRawIntBits(f * 0.12f) << 32 | Float.floatToRawIntBits(f * 0.12f) & 4294967295L,
                        new fy2(f3, 0.0f, 0, 0, 30), 224);
                // The two calls after F0 run from (0.5, 0.79) to (0.5, 0.94) and from (0.37, 0.94)
                // to (0.63, 0.94), meeting at (0.5, 0.94).
                drawScope.F0(j, 0.0f, 180.0f, ShapeUtils.scaledPoint(f, f2, 0.22f, 0.28f),
                        (long) Float.floatToRawIntBits(f * 0.56f) << 32 | Float.floatToRawIntBits(f2 * 0.5f) & 4294967295L,
                        new fy2(f3, 0.0f, 1, 0, 26));
                ShapeUtils.drawScaledLine(drawScope, j, f3, f, f2, 0.5f, 0.79f, 0.5f, 0.94f);
                ShapeUtils.drawScaledLine(drawScope, j, f3, f, f2, 0.37f, 0.94f, 0.63f, 0.94f);
                break;
            case 3:
                // The two calls swap their x ends, so they follow the two diagonals of the square
                // from 0.23 to 0.77.
                ShapeUtils.drawScaledLine(drawScope, j, f3, f, f2, 0.23f, 0.23f, 0.77f, 0.77f);
                ShapeUtils.drawScaledLine(drawScope, j, f3, f, f2, 0.77f, 0.23f, 0.23f, 0.77f);
                break;
            case 4:
                // Three calls at y fractions 0.25, 0.5 and 0.75, each spanning x 0.18 to 0.82.
                for (Number number : (List<Number>) ListUtils.listOf(new Float[]{0.25f, half, 0.75f})) {
                    float floatValue = number.floatValue();
                    ShapeUtils.drawScaledLine(drawScope, j, f3, f, f2, 0.18f, floatValue, 0.82f, floatValue);
                }
                break;
            case 5:
                oo0.m0(drawScope, j, ShapeUtils.scaledPoint(f, f2, 0.17f, 0.13f),
                        (long) Float.floatToRawIntBits(f * 0.66f) << 32 | Float.floatToRawIntBits(f2 * 0.74f) & 4294967295L,
                        (long) Float.floatToRawIntBits(f * 0.12f) << 32 | Float.floatToRawIntBits(f * 0.12f) & 4294967295L,
                        new fy2(f3, 0.0f, 0, 0, 30), 224);
                // Three calls at y 0.35, 0.52 and 0.69; the last ends at x 0.53 instead of 0.69.
                ShapeUtils.drawScaledLine(drawScope, j, f3, f, f2, 0.31f, 0.35f, 0.69f, 0.35f);
                ShapeUtils.drawScaledLine(drawScope, j, f3, f, f2, 0.31f, 0.52f, 0.69f, 0.52f);
                ShapeUtils.drawScaledLine(drawScope, j, f3, f, f2, 0.31f, 0.69f, 0.53f, 0.69f);
                break;
            case 6:
                ShapeUtils.drawTwoSegmentLine(drawScope, j, f3, ShapeUtils.scaledPoint(f, f2, 0.62f, 0.18f), ShapeUtils.scaledPoint(f, f2, 0.3f, 0.5f), new e12(ShapeUtils.scaledPoint(f, f2, 0.62f, 0.82f)));
                break;
            case 7:
                drawScope.F0(j, 45.0f, 290.0f, ShapeUtils.scaledPoint(f, f2, 0.16f, 0.16f),
                        (long) Float.floatToRawIntBits(f * 0.68f) << 32 | Float.floatToRawIntBits(f2 * 0.68f) & 4294967295L,
                        new fy2(f3, 0.0f, 1, 0, 26));
                ShapeUtils.drawTwoSegmentLine(drawScope, j, f3, ShapeUtils.scaledPoint(f, f2, 0.85f, 0.12f), ShapeUtils.scaledPoint(f, f2, 0.85f, 0.35f), new e12(ShapeUtils.scaledPoint(f, f2, 0.63f, 0.35f)));
                break;
            case 8:
                for (Number number2 : (List<Number>) ListUtils.listOf(new Float[]{0.2f, half, 0.8f})) {
                    float floatValue2 = number2.floatValue();
                    oo0.P(drawScope, j, f3, ShapeUtils.scaledPoint(f, f2, floatValue2, 0.5f), null, 120);
                }
                break;
            case 9:
                ShapeUtils.drawScaledLine(drawScope, j, f3, f, f2, 0.5f, 0.84f, 0.5f, 0.16f);
                // The middle point (0.5, 0.16) of this two-segment line is the end point of the
                // line drawn just before it.
                ShapeUtils.drawTwoSegmentLine(drawScope, j, f3, ShapeUtils.scaledPoint(f, f2, 0.24f, 0.42f), ShapeUtils.scaledPoint(f, f2, 0.5f, 0.16f), new e12(ShapeUtils.scaledPoint(f, f2, 0.76f, 0.42f)));
                break;
            case 10:
            case 11:
                // Side.Right gives a factor of 1 and the other case gives -1; every x fraction in
                // the two calls passes through ShapeUtils.mirrored with it.
                float f4 = (side == Side.Right ? 1.0f : -1.0f);
                ShapeUtils.drawTwoSegmentLine(drawScope, j, f3, ShapeUtils.scaledPoint(f, f2, ShapeUtils.mirrored(f4, 0.3f), 0.86f), ShapeUtils.scaledPoint(f, f2, ShapeUtils.mirrored(f4, 0.3f), 0.35f), new e12(ShapeUtils.scaledPoint(f, f2, ShapeUtils.mirrored(f4, 0.82f), 0.35f)));
                ShapeUtils.drawTwoSegmentLine(drawScope, j, f3, ShapeUtils.scaledPoint(f, f2, ShapeUtils.mirrored(f4, 0.6f), 0.13f), ShapeUtils.scaledPoint(f, f2, ShapeUtils.mirrored(f4, 0.82f), 0.35f), new e12(ShapeUtils.scaledPoint(f, f2, ShapeUtils.mirrored(f4, 0.6f), 0.57f)));
                break;
            case 12:
                // Case 12 calls oo0.P at (0.5, 0.18) with f * 0.09, then adds a line at y 0.36,
                // one from (0.5, 0.38) to (0.5, 0.61), and two from (0.5, 0.6) to (0.32, 0.88) and
                // (0.68, 0.88).
                oo0.P(drawScope, j, f * 0.09f, ShapeUtils.scaledPoint(f, f2, 0.5f, 0.18f), null, 120);
                ShapeUtils.drawScaledLine(drawScope, j, f3, f, f2, 0.2f, 0.36f, 0.8f, 0.36f);
                ShapeUtils.drawScaledLine(drawScope, j, f3, f, f2, 0.5f, 0.38f, 0.5f, 0.61f);
                ShapeUtils.drawScaledLine(drawScope, j, f3, f, f2, 0.5f, 0.6f, 0.32f, 0.88f);
                ShapeUtils.drawScaledLine(drawScope, j, f3, f, f2, 0.5f, 0.6f, 0.68f, 0.88f);
                break;
            case 13:
                drawScope.F0(j, 150.0f, 240.0f, ShapeUtils.scaledPoint(f, f2, 0.15f, 0.2f),
                        (long) Float.floatToRawIntBits(f * 0.7f) << 32 | Float.floatToRawIntBits(f2 * 0.65f) & 4294967295L,
                        new fy2(f3, 0.0f, 1, 0, 26));
                ShapeUtils.drawScaledLine(drawScope, j, f3, f, f2, 0.5f, 0.63f, 0.72f, 0.36f);
                oo0.P(drawScope, j, f * 0.06f, ShapeUtils.scaledPoint(f, f2, 0.5f, 0.63f), null, 120);
                break;
            case 14:
                ShapeUtils.drawFourSegmentLine(drawScope, j, f3, ShapeUtils.scaledPoint(f, f2, 0.18f, 0.22f), ShapeUtils.scaledPoint(f, f2, 0.82f, 0.5f), new e12(ShapeUtils.scaledPoint(f, f2, 0.18f, 0.78f)), new e12(ShapeUtils.scaledPoint(f, f2, 0.18f, 0.58f)), new e12(ShapeUtils.scaledPoint(f, f2, 0.52f, 0.5f)));
                ShapeUtils.drawScaledLine(drawScope, j, f3, f, f2, 0.18f, 0.42f, 0.52f, 0.5f);
                break;
            case 15:
                oo0.m0(drawScope, j, ShapeUtils.scaledPoint(f, f2, 0.12f, 0.28f),
                        (long) Float.floatToRawIntBits(f * 0.76f) << 32 | Float.floatToRawIntBits(f2 * 0.48f) & 4294967295L,
                        (long) Float.floatToRawIntBits(f * 0.08f) << 32 | Float.floatToRawIntBits(f * 0.08f) & 4294967295L,
                        new fy2(f3, 0.0f, 0, 0, 30), 224);

                // Two rows by four columns give eight calls: x fractions 0.24, 0.42, 0.60 and
                // 0.78, and y fractions 0.40 and 0.58.
                for (int i = 0; i < 2; i++) {
                    for (int i2 = 0; i2 < 4; i2++) {
                        oo0.P(drawScope, j, f3 * 0.55f, ShapeUtils.scaledPoint(f, f2, (i2 * 0.18f) + 0.24f, (i * 0.18f) + 0.4f), null, 120);
                    }
                }
                ShapeUtils.drawScaledLine(drawScope, j, f3, f, f2, 0.3f, 0.68f, 0.7f, 0.68f);
                break;
            case 16:
                // Two lines through (0.5, 0.5), one vertical and one horizontal, each spanning
                // 0.22 to 0.78.
                ShapeUtils.drawScaledLine(drawScope, j, f3, f, f2, 0.5f, 0.22f, 0.5f, 0.78f);
                ShapeUtils.drawScaledLine(drawScope, j, f3, f, f2, 0.22f, 0.5f, 0.78f, 0.5f);
                break;
            default:
                // Reached only for an ordinal above 16; the null return is reached only if that
                // call returns normally.
                Preconditions.throwNoWhenBranchMatched();
                return null;
        }
        return Unit.INSTANCE;
    }
}
