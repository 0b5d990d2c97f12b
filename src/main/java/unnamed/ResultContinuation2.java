/*
 * Frame for a suspended call to FlingHandler.animateFling. Its public fields keep working values
 * between suspensions, and invokeSuspend records the resumed value, sets the top bit of label and
 * calls animateFling again with this frame and null arguments, so the saved fields carry the
 * state.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public FlingHandler owner;
    public Ref.ObjectRef source;
    public ScrollController target;
    public Ref.FloatRef holder;
    public Ref.ObjectRef sink;
    public Object result;
    public int label;

    public ResultContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlingHandler.animateFling(null, null, null, null, null, 0L, this);
    }
}
