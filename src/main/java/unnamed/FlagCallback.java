package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 14: passes a transcription (request, FinalResult) on to the service callback. A blank
 * transcript is passed on too: the pipeline has finished the utterance, so the controller must
 * hear that nothing usable came back (it reports no audio and listening starts anew).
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
        if (transcript != null) {
            target.invoke(request, transcript);
        }
        return Unit.INSTANCE;
    }
}
