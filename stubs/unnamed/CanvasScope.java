// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope: a DrawScope whose calls go to
// the Canvas of its draw context (an android.graphics.Canvas, or nowhere when there is none).
package unnamed;

public class CanvasScope implements DrawScope {
    public final AssistantResolver drawContext;
    /** The draw parameters: c is the canvas. */
    public final Params U;
    public float density = 1.0f;
    public float fontScale = 1.0f;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public CanvasScope(android.graphics.Canvas canvas, long size) {
        this.drawContext = new AssistantResolver(new Canvas(canvas), size);
        this.U = new Params(drawContext.canvas);
    }

    public static final class Params {
        public final Canvas c;

        Params(Canvas c) {
            this.c = c;
        }
    }

    public long size() {
        return drawContext.size;
    }

    public long getSize() {
        return drawContext.size;
    }

    @Override
    public lg E() {
        return drawContext;
    }

    @Override
    public AssistantResolver getDrawContext() {
        return drawContext;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    /** configurePaint: a paint set up for the brush (or none), style, alpha and colour filter. */
    public Paint c(Brush brush, po0 style, float alpha, ColorFilter colorFilter, int blendMode, int filterQuality) {
        // The paint ignores blendMode and filterQuality, which Compose's configurePaint sets on
        // the paint it returns.
        Paint paint = new Paint();
        if (brush != null) {
            brush.applyTo(size(), paint, alpha);
        } else {
            paint.setAlpha(alpha);
        }
        style.applyTo(paint);
        paint.setColorFilter(colorFilter);
        return paint;
    }

    private Paint colorPaint(long color, po0 style, float alpha) {
        Paint paint = new Paint();
        paint.setColor(alpha == 1.0f ? color : ColorValue.withAlpha(ColorValue.alpha(color) * alpha, color));
        style.applyTo(paint);
        return paint;
    }

    private Paint linePaint(Paint paint, float strokeWidth, int cap) {
        paint.setStyle(1);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(cap);
        return paint;
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    private Canvas canvas() {
        return drawContext.canvas;
    }

    @Override
    public void F0(long color, float startAngle, float sweepAngle, long topLeft, long size, po0 style) {
        canvas().drawArc(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), startAngle, sweepAngle, false,
                colorPaint(color, style, 1.0f));
    }

    @Override
    public void H(Brush brush, float radius, long center, float alpha, po0 style) {
        canvas().drawCircle(x(center), y(center), radius, c(brush, style, alpha, null, 3, 1));
    }

    @Override
    public void N(long color, long topLeft, long size, int blendMode) {
        canvas().drawRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), colorPaint(color, hu0.a, 1.0f));
    }

    @Override
    public void S(c9 image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality) {
        // Draws the whole image at its own size at the origin and ignores srcOffset, srcSize and
        // dstSize, which Compose uses to draw a part of the image scaled into the destination.
        canvas().drawImage(image, 0.0f, 0.0f, c(null, hu0.a, alpha, colorFilter, 3, filterQuality));
    }

    @Override
    public void Z(long color, long start, long end, float strokeWidth, int cap) {
        canvas().drawLine(x(start), y(start), x(end), y(end), linePaint(colorPaint(color, hu0.a, 1.0f), strokeWidth, cap));
    }

    @Override
    public void c0(la path, long color, po0 style) {
        canvas().drawPath(path, colorPaint(color, style, 1.0f));
    }

    @Override
    public void e0(Brush brush, long topLeft, long size, float alpha, po0 style) {
        canvas().drawRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), c(brush, style, alpha, null, 3, 1));
    }

    @Override
    public void g(la path, Brush brush, float alpha, po0 style, int blendMode) {
        canvas().drawPath(path, c(brush, style, alpha, null, blendMode, 1));
    }

    @Override
    public void q0(long color, float radius, long center, po0 style) {
        canvas().drawCircle(x(center), y(center), radius, colorPaint(color, style, 1.0f));
    }

    @Override
    public void s0(Brush brush, long start, long end, float strokeWidth, int cap, float alpha) {
        canvas().drawLine(x(start), y(start), x(end), y(end), linePaint(c(brush, hu0.a, alpha, null, 3, 1), strokeWidth, cap));
    }

    @Override
    public void u(Brush brush, long topLeft, long size, long cornerRadius, float alpha, po0 style) {
        canvas().drawRoundRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), x(cornerRadius), y(cornerRadius),
                c(brush, style, alpha, null, 3, 1));
    }

    @Override
    public void y(long color, long topLeft, long size, long cornerRadius, po0 style) {
        canvas().drawRoundRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), x(cornerRadius), y(cornerRadius),
                colorPaint(color, style, 1.0f));
    }
}
