package unnamed;

import java.util.regex.Matcher;

/** kotlin.text.Regex's find on a java.util.regex.Matcher: the next match at or after from, or null. */
public final class Regexes {
    private Regexes() {
    }

    public static Match find(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        int end = matcher.end();
        return () -> end;
    }
}
