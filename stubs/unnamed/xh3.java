// Stand-in for androidx.core.view.WindowInsetsAnimationCompat: a = mImpl (e = setFraction,
// b = getDurationMillis).
package unnamed;

import android.view.animation.Interpolator;

public final class xh3 {
    public final Impl a;

    public xh3(int typeMask, Interpolator interpolator, long durationMillis) {
        // This is always a plain holder here, while the library wraps a platform
        // WindowInsetsAnimation on API 30 and up.
        this.a = new Impl(typeMask, interpolator, durationMillis);
    }

    public static final class Impl {
        public final int typeMask;
        public final Interpolator interpolator;
        private final long durationMillis;
        public float fraction;

        Impl(int typeMask, Interpolator interpolator, long durationMillis) {
            this.typeMask = typeMask;
            this.interpolator = interpolator;
            this.durationMillis = durationMillis;
        }

        public void e(float fraction) {
            this.fraction = fraction;
        }

        public long b() {
            return durationMillis;
        }
    }
}
