package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** String helpers of kotlin.text.StringsKt. */
public abstract class TextHelpers {
    public static List split(String text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
