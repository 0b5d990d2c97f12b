// Stand-in for androidx.compose.animation.core.CubicBezierEasing: the curve through (0,0), (a,b), (c,d),
// (1,1), read as y for a given x.
package unnamed;

public final class BezierEasing {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public BezierEasing(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }

    /** y at x, the curve's parameter found by bisection (x grows with t for control x in [0, 1]). */
    public float transform(float fraction) {
        if (fraction <= 0 || fraction >= 1) {
            return fraction <= 0 ? 0 : 1;
        }
        float low = 0;
        float high = 1;
        for (int i = 0; i < 30; i++) {
            float mid = (low + high) / 2;
            if (bezier(a, c, mid) < fraction) {
                low = mid;
            } else {
                high = mid;
            }
        }
        return bezier(b, d, (low + high) / 2);
    }
}
