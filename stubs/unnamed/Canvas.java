// Stand-in for androidx.compose.ui.graphics.Canvas (AndroidCanvas): hands each call on to an
// android.graphics.Canvas when there is one, and draws nowhere when there is none. The obfuscated
// and humanized members are the ones callers use (l/reset save, setMatrix concat, setPath clipPath,
// a drawImage).
package unnamed;

import android.graphics.Matrix;

public class Canvas {
    public android.graphics.Canvas internal;

    public Canvas(android.graphics.Canvas internal) {
        this.internal = internal;
    }

    public void save() {
        if (internal != null) internal.save();
    }

    public void l() {
        save();
    }

    public void reset() {
        save();
    }

    public void restore() {
        if (internal != null) internal.restore();
    }

    public void translate(float dx, float dy) {
        if (internal != null) internal.translate(dx, dy);
    }

    public void scale(float sx, float sy) {
        if (internal != null) internal.scale(sx, sy);
    }

    public void rotate(float degrees) {
        if (internal != null) internal.rotate(degrees);
    }

    /** Concatenates a 4x4 column-major matrix (Compose's Matrix values). */
    public void setMatrix(float[] m) {
        if (internal == null) return;
        Matrix matrix = new Matrix();
        matrix.setValues(new float[] {m[0], m[4], m[12], m[1], m[5], m[13], m[3], m[7], m[15]});
        internal.concat(matrix);
    }

    /**
     * Always intersects the clip with the path, while Compose's clipPath also takes a ClipOp that
     * can cut the path out.
     */
    public void setPath(Path2 path) {
        if (internal != null) internal.clipPath(((la) path).a);
    }

    /** ClipOp 0 = Difference, 1 = Intersect. */
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        if (internal == null) return;
        if (clipOp == 0) {
            internal.clipOutRect(left, top, right, bottom);
        } else {
            internal.clipRect(left, top, right, bottom);
        }
    }

    public void drawLine(float x1, float y1, float x2, float y2, Paint paint) {
        if (internal != null) internal.drawLine(x1, y1, x2, y2, paint.internal);
    }

    public void drawRect(float left, float top, float right, float bottom, Paint paint) {
        if (internal != null) internal.drawRect(left, top, right, bottom, paint.internal);
    }

    public void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry, Paint paint) {
        if (internal != null) internal.drawRoundRect(left, top, right, bottom, rx, ry, paint.internal);
    }

    public void drawCircle(float cx, float cy, float radius, Paint paint) {
        if (internal != null) internal.drawCircle(cx, cy, radius, paint.internal);
    }

    public void drawArc(float left, float top, float right, float bottom, float start, float sweep, boolean useCenter, Paint paint) {
        if (internal != null) internal.drawArc(left, top, right, bottom, start, sweep, useCenter, paint.internal);
    }

    public void drawPath(la path, Paint paint) {
        if (internal != null) internal.drawPath(path.a, paint.internal);
    }

    public void drawImage(c9 image, float left, float top, Paint paint) {
        if (internal != null) internal.drawBitmap(image.asAndroidBitmap(), left, top, paint.internal);
    }

    public void a(c9 image, Paint paint) {
        drawImage(image, 0.0f, 0.0f, paint);
    }
}
