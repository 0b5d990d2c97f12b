package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * AudioCapture's per-request callbacks, run on the main thread while the capture still serves the
 * request. 3: speech was heard, so the service keeps the turn's listening window open. 4: the
 * utterance ran into the buffer limit without ending, reported as no usable audio.
 */
public final class CaptureAction implements Function1 {
    public final AudioCapture capture;
    public final byte kind;

    public CaptureAction(AudioCapture capture, byte kind) {
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object request) {
        DetectionState state = (DetectionState) request;
        long generation = capture.restartCounter.get();
        capture.mainHandler.post(() -> {
            if (!AudioCapture.isCurrent(capture, generation, state)) return;
            if (kind == 3) {
                capture.service.onFollowUpCheck(state);
            } else {
                capture.service.onWakeCandidate(state);
            }
        });
        return Unit.INSTANCE;
    }
}
