/*
 * Wraps a shared flow with no replay and 16 buffer slots that discards the oldest event when full,
 * so a full buffer never blocks a sender.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
public final class BufferedEmitter {
    public final MutableSharedFlow buffer = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /**
     * Emit value to [buffer]
     */
    public final Object emit(BusEvent value, Continuation continuation) {
        Object result = buffer.emit(value, continuation);
        // When the flow has to suspend, the marker is returned so the caller's coroutine suspends;
        // any other result means delivery finished and is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }

    /**
     * Offer value to [buffer]
     */
    public final void offer(BusEvent value) {
        // The boolean result is ignored.
        buffer.tryEmit(value);
    }

}
