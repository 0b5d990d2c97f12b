// Stand-in for androidx.compose.ui.graphics.AndroidPath: hands on to an android.graphics.Path
// (field a); the obfuscated members are the ones callers use (f moveTo, e lineTo, c cubicTo,
// g op, h reset).
package unnamed;

import android.graphics.RectF;

public final class la implements Path2 {
    public final android.graphics.Path a;
    public RectF b;

    public la() {
        this(new android.graphics.Path());
    }

    public la(android.graphics.Path path) {
        this.a = path;
    }

    public void f(float x, float y) {
        a.moveTo(x, y);
    }

    public void e(float x, float y) {
        a.lineTo(x, y);
    }

    public void c(float x1, float y1, float x2, float y2, float x3, float y3) {
        a.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    /** Sets this path to the result of op (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference). */
    public boolean g(la first, la second, int op) {
        android.graphics.Path.Op[] ops = android.graphics.Path.Op.values();
        return a.op(first.a, second.a, ops[Math.max(0, Math.min(op, ops.length - 1))]);
    }

    public void h() {
        a.reset();
    }

    @Override
    public void moveTo(float x, float y) {
        a.moveTo(x, y);
    }

    @Override
    public void relativeMoveTo(float dx, float dy) {
        a.rMoveTo(dx, dy);
    }

    @Override
    public void lineTo(float x, float y) {
        a.lineTo(x, y);
    }

    @Override
    public void relativeLineTo(float dx, float dy) {
        a.rLineTo(dx, dy);
    }

    @Override
    public void quadraticTo(float x1, float y1, float x2, float y2) {
        a.quadTo(x1, y1, x2, y2);
    }

    @Override
    public void relativeQuadraticTo(float dx1, float dy1, float dx2, float dy2) {
        a.rQuadTo(dx1, dy1, dx2, dy2);
    }

    @Override
    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        a.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    @Override
    public void relativeCubicTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        a.rCubicTo(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    @Override
    public void close() {
        a.close();
    }

    @Override
    public void reset() {
        a.reset();
    }
}
