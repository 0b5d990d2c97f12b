/*
 * Static helpers that join strings and ints with Java's + operator; an int becomes its decimal
 * text and a null string becomes "null".
 */
package unnamed;

/** String-building helpers shared by messages of several classes. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concatInt(String text, int value) {
        return text + value;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String withInt(String text, int value) {
        return text + value;
    }

    /**
     * The parts join in argument order, so withInts("a", 1, "b", 2, "c") gives "a1b2c".
     */
    public static String withInts(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
