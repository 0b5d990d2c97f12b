// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope: the drawing calls under the
// obfuscated names the app's DrawScope interface (oo0) gives them, and the draw context.
package unnamed;

public interface DrawScope extends Density {
    lg E();

    default AssistantResolver getDrawContext() {
        return (AssistantResolver) E();
    }

    default long d() {
        return E().x();
    }

    LayoutDirection getLayoutDirection();

    /** drawArc with a colour. */
    void F0(long color, float startAngle, float sweepAngle, long topLeft, long size, po0 style);

    /** drawCircle with a brush. */
    void H(Brush brush, float radius, long center, float alpha, po0 style);

    /** drawRect with a colour. */
    void N(long color, long topLeft, long size, int blendMode);

    /** drawImage into a destination rectangle. */
    void S(c9 image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality);

    /** drawLine with a colour. */
    void Z(long color, long start, long end, float strokeWidth, int cap);

    /** drawPath with a colour. */
    void c0(la path, long color, po0 style);

    /** drawRect with a brush. */
    void e0(Brush brush, long topLeft, long size, float alpha, po0 style);

    /** drawPath with a brush. */
    void g(la path, Brush brush, float alpha, po0 style, int blendMode);

    /** drawCircle with a colour. */
    void q0(long color, float radius, long center, po0 style);

    /** drawLine with a brush. */
    void s0(Brush brush, long start, long end, float strokeWidth, int cap, float alpha);

    /** drawRoundRect with a brush. */
    void u(Brush brush, long topLeft, long size, long cornerRadius, float alpha, po0 style);

    /** drawRoundRect with a colour. */
    void y(long color, long topLeft, long size, long cornerRadius, po0 style);
}
