// Another name of TextViews (material3 Text), with the string helpers the same merged class carries.
package unnamed;

public final class Texts extends TextBlocks {
    private Texts() {
    }

    public static boolean isBlank(String text) {
        return text.isBlank();
    }

    /** kotlin.text.trimEnd(String, char): drops that character from the end. */
    public static String trimEnd(String text, char c) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(0, end);
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
