// Stand-in for androidx.compose.ui.unit.ConstraintsKt under an obfuscated name: i = offset(horizontal,
// vertical) of packed constraints (the stand-in measures nothing: the constraints are returned as they are).
package unnamed;

public final class vc0 {
    private vc0() {
    }

    public static long i(int horizontal, int vertical, long constraints) {
        return constraints;
    }
}
