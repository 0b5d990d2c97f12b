// Stand-in for androidx.core.graphics.Insets: left a, top b, right c, bottom d.
package unnamed;

public final class dd1 {
    public static final dd1 NONE = new dd1(0, 0, 0, 0);

    public final int a;
    public final int b;
    public final int c;
    public final int d;

    private dd1(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** Insets.of. */
    public static dd1 b(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new dd1(left, top, right, bottom);
    }

    /** Insets.toCompatInsets. */
    public static dd1 c(android.graphics.Insets insets) {
        return b(insets.left, insets.top, insets.right, insets.bottom);
    }

    /** Insets.toPlatformInsets. */
    public android.graphics.Insets d() {
        return android.graphics.Insets.of(a, b, c, d);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof dd1)) {
            return false;
        }
        dd1 insets = (dd1) other;
        return a == insets.a && b == insets.b && c == insets.c && d == insets.d;
    }

    @Override
    public int hashCode() {
        return ((a * 31 + b) * 31 + c) * 31 + d;
    }
}
