package unnamed;

import java.util.regex.Pattern;

/** Tells whether a transcript is only the microphone hearing the assistant's own last reply. */
public final class EchoFilter {
    private static final Pattern PUNCTUATION = Pattern.compile("[\\p{Punct}\u060c\u061b\u061f\u00ab\u00bb]+");

    private EchoFilter() {
    }

    /** True when the heard words, in order, are a run of whole words of the last spoken text. */
    public static boolean isEcho(String heard, String lastSpokenText) {
        String words = clean(heard);
        if (words.isEmpty()) {
            return false;
        }
        return (" " + clean(lastSpokenText) + " ").contains(" " + words + " ");
    }

    private static String clean(String text) {
        return PersianTextKt.normalize(PUNCTUATION.matcher(text).replaceAll(" "));
    }
}
