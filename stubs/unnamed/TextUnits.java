// Stand-in for androidx.compose.ui.unit.TextUnit: the packed value (unit type in the high 32 bits,
// the float in the low 32) and its statics (sp, rawType, rawValue, toString, equals).
package unnamed;

public final class TextUnits {
    public static final TextSpan[] SPANS = {new TextSpan(0L), new TextSpan(0x100000000L), new TextSpan(0x200000000L)};

    private TextUnits() {
    }

    public static long sp(int value) {
        return 0x100000000L | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }

    public static long rawType(long unit) {
        return unit & 0xFF00000000L;
    }

    public static float rawValue(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static String describe(long unit) {
        long type = rawType(unit);
        return type == 0x100000000L ? rawValue(unit) + ".sp" : type == 0x200000000L ? rawValue(unit) + ".em" : "Unspecified";
    }
}
