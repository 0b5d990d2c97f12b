package unnamed;

/**
 * The speech engines' result callbacks (kinds 0, 1, 2 over the AudioCapture): a finished command
 * goes to the service on the main thread while the capture still serves its state.
 */
public final class ResultCallback implements VoiceEventListener {
    public final AudioCapture capture;
    public final byte kind;
    /** The vision turn's collector (DataRefreshTask's form): the answer's streamed frames go to the turn. */
    private final MultiStateLambda collector;

    public ResultCallback(AudioCapture capture, byte kind) {
        this.capture = capture;
        this.kind = kind;
        this.collector = null;
    }

    /** DataRefreshTask's form: streams the answer to a vision request into the turn, text into text, audio started into started. */
    public ResultCallback(VoiceAssistantController controller, Event turn, FetchResult frame, kotlin.jvm.internal.Ref.ObjectRef text,
            kotlin.jvm.internal.Ref.BooleanRef started, FilterSpec spec) {
        this.capture = null;
        this.kind = 3;
        this.collector = new MultiStateLambda(controller, turn, text, started, false);
    }

    @Override
    public void onEvent(Object event) {
        collector.invoke(event);
    }

    public void report(DetectionState state, FinalResult result) {
        long generation = capture.restartCounter.get();
        capture.mainHandler.post(() -> {
            if (AudioCapture.isCurrent(capture, generation, state)) {
                AudioStats.commands.incrementAndGet();
                capture.service.onWakeResult(state, result);
            }
        });
    }
}
