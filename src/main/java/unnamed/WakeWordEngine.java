package unnamed;

/**
 * The engine AudioCapture feeds: 20 ms frames of 16 kHz PCM16 plus the state of the current turn.
 * Its engines were written against two spellings of the same calls (AudioCapture's
 * setReady/reset/setState/onTransition/onTimeout, the engines' setActive or setEnabled,
 * resetSession, setRequest or onStateChanged, onHandoffResult, cancel); each spelling hands on to
 * the next, so an engine overrides the one it uses and every caller reaches it.
 */
public interface WakeWordEngine extends AutoCloseable {
    void onAudioFrame(byte[] frame, long timestamp);

    default void setReady(boolean ready) {
        setEnabled(ready);
    }

    default void setEnabled(boolean enabled) {
        setActive(enabled);
    }

    default void setActive(boolean active) {
    }

    default void reset() {
        resetSession();
    }

    default void resetSession() {
    }

    default void setState(DetectionState state) {
        setRequest(state);
    }

    default void setRequest(DetectionState state) {
        onStateChanged(state);
    }

    default void onStateChanged(DetectionState state) {
    }

    default void onTransition(DetectionState before, DetectionState after) {
        onHandoffResult(before, after);
    }

    default void onHandoffResult(DetectionState before, DetectionState after) {
    }

    default void onTimeout() {
        cancel();
    }

    default void cancel() {
    }
}
