package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WakeWordContinuation extends ContinuationImpl {
    public WakeWordContinuation(Continuation completion) {
        super(completion);
    }

    public Object result;
    public int label;
    public Scope scope;
    public g9 flowCollector;
    public PollState job;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return Delays.run(null, null, null, null, this);
    }
}
