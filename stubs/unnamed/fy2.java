// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (width, miter, cap, join); the last
// constructor argument is the defaults mask of Stroke's synthetic constructor (bit 2: miter 4,
// bit 4: cap Butt, bit 8: join Miter).
package unnamed;

public final class fy2 extends po0 {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public fy2(float width, float miter, int cap, int join, int defaultsMask) {
        this.width = width;
        this.miter = (defaultsMask & 2) != 0 ? 4.0f : miter;
        this.cap = (defaultsMask & 4) != 0 ? 0 : cap;
        this.join = (defaultsMask & 8) != 0 ? 0 : join;
    }

    @Override
    public void applyTo(Paint paint) {
        paint.setStyle(1);
        paint.setStrokeWidth(width);
        paint.setStrokeMiter(miter);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
    }
}
