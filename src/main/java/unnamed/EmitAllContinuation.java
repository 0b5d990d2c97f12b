package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;

/** The suspended frame of FlowKt.emitAll(channel) (LorrotecComposeUtils.emitAllImpl). */
public final class EmitAllContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector<Object> collector;
    public ReceiveChannel<Object> channel;
    public ChannelIterator<Object> iterator;
    public boolean cancelOnFinish;

    public EmitAllContinuation(Continuation continuation) {
        super(continuation);
    }

    /** The sign bit marks a resumed call, so emitAllImpl continues from the saved label. */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LorrotecComposeUtils.emitAllImpl(collector, channel, cancelOnFinish, this);
    }
}
