package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 14: passes a transcription (request, FinalResult) on to the service callback. A blank
 * transcript is passed on only when follow is set (the forced built-in pipeline, where the
 * controller must hear that nothing usable came back); otherwise it is dropped and listening
 * goes on.
 */
public final class FlagCallback implements Function2 {
    public final int kind;
    public final Function2 target;
    public final boolean follow;

    public FlagCallback(int kind, CaptureFunction target, boolean follow) {
        this.kind = kind;
        this.target = target;
        this.follow = follow;
    }

    @Override
    public Object invoke(Object request, Object result) {
        FinalResult transcript = (FinalResult) result;
        if (transcript != null && (follow || !TextHelpers.isBlank(transcript.text))) {
            target.invoke(request, transcript);
        }
        return Unit.INSTANCE;
    }
}
