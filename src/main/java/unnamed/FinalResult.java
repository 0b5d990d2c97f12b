package unnamed;

/**
 * A finished utterance for the controller: the recognition (text, the alternative command as
 * intent, confidence and score as its second confidence) plus whether it is a candidate, i.e. a
 * result that arrived asynchronously and counts only while its turn is still the current one.
 */
public final class FinalResult extends Recognition {
    public final Double score;
    public final String intent;
    public final boolean candidate;

    /** Defaults bit mask (Kotlin style): 2 = no confidence, 4 = no score, 8 = no intent, 16 = not a candidate. */
    public FinalResult(String text, Double confidence, Double score, String intent, int mask) {
        super(text, (mask & 8) != 0 ? null : intent, (mask & 2) != 0 ? null : confidence, (mask & 4) != 0 ? null : score);
        this.score = secondaryConfidence;
        this.intent = alternative;
        this.candidate = (mask & 16) == 0;
    }
}
