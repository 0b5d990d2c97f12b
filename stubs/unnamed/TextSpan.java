// Stand-in for androidx.compose.ui.unit.TextUnitType (0 Unspecified, 1 << 32 Sp, 2 << 32 Em).
package unnamed;

/**
 * toString calls any type other than Sp and Em "Unspecified", whereas Compose's TextUnitType calls
 * such a type "Invalid".
 */
public final class TextSpan {
    public final long type;

    public TextSpan(long type) {
        this.type = type;
    }

    public static boolean matches(long a, long b) {
        return a == b;
    }

    @Override
    public String toString() {
        return type == 0x100000000L ? "Sp" : type == 0x200000000L ? "Em" : "Unspecified";
    }
}
