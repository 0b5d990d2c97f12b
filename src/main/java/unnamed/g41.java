/*
 * Static helpers that join strings with ints and fold a boolean into a running hash.
 */
package unnamed;

/** R8 outlines of string building and data-class hashing. */
public final class g41 {
    private g41() {
    }

    public static String i(String prefix, int value) {
        return prefix + value;
    }

    public static String j(String first, int value, String second, int value2, String last) {
        return first + value + second + value2 + last;
    }

    /**
     * For example, c(0, 31, true) = (0 + 1231) * 31 = 38161.
     */
    public static int c(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }
}
