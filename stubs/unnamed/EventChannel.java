// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource (InteractionTracker is
// the class the code creates): interactions are
// emitted into a shared flow that collectors (pressed state, ripples) read.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class EventChannel {
    public final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public MutableSharedFlow<Object> getInteractions() {
        return flow;
    }

    public Object emit(Object interaction, Continuation continuation) {
        return flow.emit(interaction, continuation);
    }

    public boolean tryEmit(Object interaction) {
        return flow.tryEmit(interaction);
    }

    /** send = emit. */
    public Object send(Object interaction, Continuation continuation) {
        return emit(interaction, continuation);
    }

    /** send for Kotlin coroutine bodies written by hand, which pass their continuation last. */
    public Object send(Object interaction, BaseCoroutine continuation) {
        return emit(interaction, continuation);
    }
}
