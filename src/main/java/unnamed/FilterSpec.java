package unnamed;

/**
 * The settings a turn is sent with: model, speech rate, streaming, voice, follow-up behaviour and
 * the input source ("TEXT" or "AUDIO_TRANSCRIPT").
 */
public final class FilterSpec {
    public final String model;
    public final float speechRate;
    public final boolean streaming;
    public final String voice;
    public final boolean autoFollowUp;
    public final long followUpWindowMs;
    public final String inputSource;

    public FilterSpec(String model, float speechRate, boolean streaming, String voice, boolean autoFollowUp, long followUpWindowMs, String inputSource) {
        this.model = model;
        this.speechRate = speechRate;
        this.streaming = streaming;
        this.voice = voice;
        this.autoFollowUp = autoFollowUp;
        this.followUpWindowMs = followUpWindowMs;
        this.inputSource = inputSource;
    }

    /** The names the request clients read the same settings by (speed, detail mode in voice, input kind). */
    public float getTemperature() {
        return speechRate;
    }

    public String getLanguage() {
        return voice;
    }

    public String getInputMode() {
        return inputSource;
    }
}
