package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

/**
 * AudioCapture's callbacks by kind. 2 (request, result): a transcribed utterance goes to the
 * service, which hands it to the controller. 3 (): the pipeline was reset, so a transcription
 * still running for the dropped utterance is cancelled.
 */
public final class CaptureFunction implements Function0, Function2 {
    public final AudioCapture capture;
    public final byte kind;

    public CaptureFunction(AudioCapture capture, byte kind) {
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Job job = capture.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        capture.pendingJob = null;
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object request, Object result) {
        AudioStats.commands.incrementAndGet();
        capture.service.onWakeResult((DetectionState) request, (FinalResult) result);
        return Unit.INSTANCE;
    }
}
