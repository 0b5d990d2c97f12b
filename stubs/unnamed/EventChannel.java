// Another name of InteractionTracker (MutableInteractionSource: send = emit).
package unnamed;

import kotlin.coroutines.Continuation;

public final class EventChannel extends InteractionTracker {
    public Object send(Object interaction, Continuation continuation) {
        return emit(interaction, continuation);
    }
}
