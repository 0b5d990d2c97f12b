package unnamed;

/** Text to speak, with the server's audio for it when there is any; cacheable replies can be replayed. */
public final class SpeechRequest {
    public final String text;
    public final byte[] audio;
    public final SpeechStyle style;
    public final boolean cacheable;

    public SpeechRequest(String text, byte[] audio, SpeechStyle style, boolean cacheable) {
        this.text = text;
        this.audio = audio;
        this.style = style;
        this.cacheable = cacheable;
    }
}
