// Stand-in for androidx.compose.ui.text.font.FontWeight (U = weight, a = compareTo; V = W400, W = W500).
package unnamed;

public final class jy0 implements Comparable<jy0> {
    public static final jy0 V = new jy0(400);
    public static final jy0 W = new jy0(500);
    public final int U;

    /**
     * No range check here: Compose's FontWeight throws outside 1..1000.
     */
    public jy0(int weight) {
        this.U = weight;
    }

    public int a(jy0 other) {
        return Integer.compare(U, other.U);
    }

    @Override
    public int compareTo(jy0 other) {
        return a(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof jy0 && ((jy0) other).U == U;
    }

    @Override
    public int hashCode() {
        return U;
    }
}
