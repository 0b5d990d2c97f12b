/*
 * Static pass-throughs to kotlin.text.StringsKt that pin the optional arguments, plus plain string
 * joins and one hash-mixing step.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** String helpers of kotlin.text.StringsKt, and the string joins the build outlined. */
public abstract class TextHelpers {
    public static List split(String text, String[] delimiters) {
        // Passing false and 0 makes the match case-sensitive and puts no limit on the number of
        // parts.
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String take(String text, int n) {
        // StringsKt.take gives the first n characters, or the whole text when n is larger, and
        // throws IllegalArgumentException when n is negative.
        return StringsKt.take(text, n);
    }

    public static boolean isNullOrEmpty(String text) {
        // Unlike isBlank, a text of spaces is not empty here.
        return text == null || text.length() == 0;
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** indexOf$default: the mask leaves ignoreCase false. */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        // The mask is never read, so the search is always case-sensitive.
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String trim(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    public static CharSequence trimStart(CharSequence text) {
        return StringsKt.trimStart(text);
    }

    public static String trimEnd(String text, char c) {
        // Only that one character is stripped, repeatedly, from the end: trimEnd("a..", '.') gives
        // "a".
        return StringsKt.trimEnd(text, new char[]{c});
    }

    /** Removes the characters before end. */
    public static CharSequence removeRange(CharSequence text, int end) {
        // For example, removeRange("abcdef", 2) gives "cdef".
        return StringsKt.removeRange(text, 0, end);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static String concat(int value, String prefix, String suffix) {
        // The int lands between the two strings even though it is passed first: concat(3, "x=",
        // ";") gives "x=3;".
        return prefix + value + suffix;
    }

    /** One step of a hash: (hash + text's hash) times factor. */
    public static int mixHash(int hash, int factor, String text) {
        // For example, hash 1, factor 31 and text "a" (hash 97) give (1 + 97) * 31 = 3038; larger
        // values wrap around in int arithmetic without an error.
        return (hash + text.hashCode()) * factor;
    }
}
