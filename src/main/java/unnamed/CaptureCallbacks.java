package unnamed;

/**
 * The four callbacks of the built-in pipeline (AudioBufferingProcessor): the finished utterance
 * (request, pcm), the reset, speech heard (request) and an utterance cut off at the buffer limit
 * (request).
 */
public final class CaptureCallbacks {
    public final WrappedCallback utterance;
    public final CaptureFunction reset;
    public final CaptureAction speechHeard;
    public final CaptureAction cutOff;

    public CaptureCallbacks(WrappedCallback utterance, CaptureFunction reset, CaptureAction speechHeard, CaptureAction cutOff) {
        this.utterance = utterance;
        this.reset = reset;
        this.speechHeard = speechHeard;
        this.cutOff = cutOff;
    }
}
