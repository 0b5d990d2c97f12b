// Stand-in for androidx.compose.ui.graphics.Paint (AndroidPaint): hands on to an android.graphics.Paint.
package unnamed;

import android.graphics.Shader;

/**
 * Wraps an anti-aliased android.graphics.Paint through setters only; unlike Compose's Paint, no
 * property (color, alpha, style, stroke, shader or filter) can be read back.
 */
public final class Paint {
    public final android.graphics.Paint internal = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

    public void setColor(long color) {
        internal.setColor(ColorValue.toArgb(color));
    }

    public void setAlpha(float alpha) {
        internal.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255));
    }

    public void setStrokeWidth(float width) {
        internal.setStrokeWidth(width);
    }

    /** 0 fills, 1 strokes (PaintingStyle). */
    public void setStyle(int style) {
        internal.setStyle(style == 1 ? android.graphics.Paint.Style.STROKE : android.graphics.Paint.Style.FILL);
    }

    /** StrokeCap: 0 butt, 1 round, 2 square. */
    public void setStrokeCap(int cap) {
        internal.setStrokeCap(cap == 1 ? android.graphics.Paint.Cap.ROUND
                : cap == 2 ? android.graphics.Paint.Cap.SQUARE : android.graphics.Paint.Cap.BUTT);
    }

    /** StrokeJoin: 0 miter, 1 round, 2 bevel. */
    public void setStrokeJoin(int join) {
        internal.setStrokeJoin(join == 1 ? android.graphics.Paint.Join.ROUND
                : join == 2 ? android.graphics.Paint.Join.BEVEL : android.graphics.Paint.Join.MITER);
    }

    public void setStrokeMiter(float miter) {
        internal.setStrokeMiter(miter);
    }

    public void setShader(Shader shader) {
        internal.setShader(shader);
    }

    public void setColorFilter(ColorFilter filter) {
        internal.setColorFilter(filter == null ? null : filter.internal);
    }
}
