package unnamed;

/**
 * One recognizer reading: its text, whether the recognizer marked it final, its confidence and
 * score (null when the recognizer gave none) and the alternative command text it confirmed.
 */
public final class RecognitionResult {
    public final String text;
    public final boolean isFinal;
    public final Double confidence;
    public final Double score;
    public final String intent;

    public RecognitionResult(String text, boolean isFinal, Double confidence, Double score, String intent) {
        this.text = text;
        this.isFinal = isFinal;
        this.confidence = confidence;
        this.score = score;
        this.intent = intent;
    }

    /** Defaults bit mask (Kotlin style): 2 = not final, 4 = no confidence, 8 = no score, 16 = no intent. */
    public RecognitionResult(String text, boolean isFinal, Double confidence, Double score, int mask) {
        this(text, (mask & 2) == 0 && isFinal, (mask & 4) != 0 ? null : confidence, (mask & 8) != 0 ? null : score, null);
    }
}
