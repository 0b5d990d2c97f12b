/*
 * Static forwarders from Java to Kotlin's string functions: each method passes its arguments
 * straight to one library call and returns its result, keeping no state.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its obfuscated member names. */
public final class xx2 {
    private xx2() {
    }

    public static boolean L(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean D(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String S(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /**
     * Splits at every listed char, with ignoreCase false and limit 0 (no limit), keeping empty
     * pieces: "a,,b" with ',' gives [a, , b].
     */
    public static List<String> X(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String c0(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static CharSequence e0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String f0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }
}
