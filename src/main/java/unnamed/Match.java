package unnamed;

/** A regex match found by Regexes.find (kotlin.text.MatchResult's range, as its end). */
public interface Match {
    /** Index just after the match. */
    int end();
}
