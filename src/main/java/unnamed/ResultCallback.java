package unnamed;

/**
 * The speech engines' result callbacks (kinds 0, 1, 2 over the AudioCapture): a finished command
 * goes to the service on the main thread while the capture still serves its state.
 */
public final class ResultCallback {
    public final AudioCapture capture;
    public final byte kind;

    public ResultCallback(AudioCapture capture, byte kind) {
        this.capture = capture;
        this.kind = kind;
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
