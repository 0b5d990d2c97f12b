/*
 * Forwards each engine call to the primary engine first, then to the pipeline, so both see frames,
 * states and transitions in the same order. If the primary throws, the pipeline's call for that
 * event never runs. If the pipeline throws a RuntimeException, it is swallowed and reported
 * through onFallback. close shuts both down even when the primary's close throws.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lenient mode: the chosen engine and the built-in pipeline hear the same frames and states; a
 * failure of the pipeline is noted through [onFallback] and does not stop the primary engine.
 */
public final class CompositeEngine implements WakeWordEngine {
    public final WakeWordEngine primary;
    public final WakeWordEngine pipeline;
    public final Function0 onFallback;

    public CompositeEngine(WakeWordEngine primary, WakeWordEngine pipeline, StatelessCallback onFallback) {
        this.primary = primary;
        this.pipeline = pipeline;
        this.onFallback = onFallback;
    }

    /**
     * Only RuntimeException is caught, so an Error from the pipeline still propagates; onFallback
     * runs once per failed call.
     */
    private void secondary(Runnable call) {
        try {
            call.run();
        } catch (RuntimeException e) {
            onFallback.invoke();
        }
    }

    @Override
    public void onAudioFrame(byte[] frame, long timestamp) {
        // The clone is taken before the primary runs, so the pipeline gets the bytes as received
        // even if the primary changes the array.
        byte[] copy = frame.clone();
        primary.onAudioFrame(frame, timestamp);
        secondary(() -> pipeline.onAudioFrame(copy, timestamp));
    }

    @Override
    public void setReady(boolean ready) {
        primary.setReady(ready);
        secondary(() -> pipeline.setReady(ready));
    }

    @Override
    public void reset() {
        primary.reset();
        secondary(pipeline::reset);
    }

    @Override
    public void setState(DetectionState state) {
        primary.setState(state);
        secondary(() -> pipeline.setState(state));
    }

    @Override
    public void onTransition(DetectionState before, DetectionState after) {
        primary.onTransition(before, after);
        secondary(() -> pipeline.onTransition(before, after));
    }

    @Override
    public void onTimeout() {
        primary.onTimeout();
        secondary(pipeline::onTimeout);
    }

    @Override
    public void close() throws Exception {
        // The finally block closes the pipeline regardless; if both closes throw, the pipeline's
        // exception is the one that leaves.
        try {
            primary.close();
        } finally {
            pipeline.close();
        }
    }
}
