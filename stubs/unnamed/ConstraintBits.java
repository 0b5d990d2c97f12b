// Stand-in for androidx.compose.ui.unit.Constraints' accessors of the packed value. The stand-in packs
// minWidth, maxWidth, minHeight, maxHeight as four 16-bit fields (high to low; 0xFFFF = Infinity),
// see ConstraintFactory.create.
package unnamed;

public final class ConstraintBits {
    public static final int INFINITY = Integer.MAX_VALUE;

    private ConstraintBits() {
    }

    public static int maxWidth(long constraints) {
        return field(constraints, 32);
    }

    public static int maxHeight(long constraints) {
        return field(constraints, 0);
    }

    static int field(long constraints, int shift) {
        int value = (int) ((constraints >>> shift) & 0xFFFF);
        return value == 0xFFFF ? INFINITY : value;
    }
}
