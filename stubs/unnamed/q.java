// Stand-in for the suspend lambda the clickable node launches when it loses focus (obfuscated q):
// it emits PressInteraction.Cancel for a tracked press (kind 0) or the pending press (kind 1) into
// the node's interaction source.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class q implements Function2<Object, Continuation<? super Unit>, Object> {
    public final e70 node;
    public final ob2 interaction;
    public final byte kind;

    public q(e70 node, ob2 interaction, Continuation continuation, byte kind) {
        this.node = node;
        this.interaction = interaction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        InteractionTracker source = node.k0;
        if (source != null) {
            return source.emit(new CancelEvent(interaction), continuation);
        }
        return Unit.INSTANCE;
    }
}
