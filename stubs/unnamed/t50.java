// The settings screens' colours (packed Compose colours) under an obfuscated name: b/c = an unselected
// and a selected block's container, e = a border, l = primary text, m = secondary text; a() = the accent.
package unnamed;

public final class t50 {
    public static final long b = 0xFF1B2230L << 32;
    public static final long c = 0xFF23324AL << 32;
    public static final long e = 0xFF34405AL << 32;
    public static final long l = 0xFFF2F5FAL << 32;
    public static final long m = 0xFFA9B3C6L << 32;

    private t50() {
    }

    public static long a() {
        return 0xFF6FA8FFL << 32;
    }
}
