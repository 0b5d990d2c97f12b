/*
 * Holds the suspended state of Delays.run between resumptions: the value handed back on resume,
 * the label, the scope, the collector and a boolean reference, and it re-enters Delays.run with
 * itself.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WakeWordContinuation extends ContinuationImpl {
    public WakeWordContinuation(Continuation completion) {
        super(completion);
    }

    public Object result;
    public int label;
    public kotlinx.coroutines.CoroutineScope scope;
    public g9 flowCollector;
    public Ref.BooleanRef job;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label and keeps its lower bits before re-entering Delays.run, with
        // this object as the only non-null argument.
        this.label |= Integer.MIN_VALUE;
        return Delays.run(null, null, null, null, this);
    }
}
