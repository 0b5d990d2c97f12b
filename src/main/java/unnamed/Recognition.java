package unnamed;

/** A recognised utterance with the recogniser's alternative reading and confidences (null when unknown). */
public class Recognition {
    public final String text;
    public final String alternative;
    public final Double confidence;
    public final Double secondaryConfidence;

    public Recognition(String text, String alternative, Double confidence, Double secondaryConfidence) {
        this.text = text;
        this.alternative = alternative;
        this.confidence = confidence;
        this.secondaryConfidence = secondaryConfidence;
    }
}
