package unnamed;

/** Picks the speaking style for a conversation mode. */
public final class SpeechStyles {
    private SpeechStyles() {
    }

    /** Hazard and crossing answers are urgent; text and documents are read slowly; the rest is normal. The voice does not change it. */
    public static SpeechStyle forMode(String mode, String voice) {
        if ("hazard".equals(mode) || "crossing".equals(mode)) {
            return SpeechStyle.URGENT;
        }
        if ("text".equals(mode) || "document".equals(mode)) {
            return SpeechStyle.SLOW;
        }
        return SpeechStyle.NORMAL;
    }
}
