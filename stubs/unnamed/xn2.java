// Stand-in for the outlined android.view.WindowInsets.Builder calls of WindowInsetsCompat.BuilderImpl29.
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class xn2 {
    private xn2() {
    }

    public static WindowInsets.Builder e() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder f(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void t(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void v(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void q(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void n(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void u(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
