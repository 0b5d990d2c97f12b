// Stand-in for the LaunchedEffect block of androidx.compose.foundation.interaction
// collectIsPressedAsState: follows the interactions and keeps the state true while a press is open.
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class PressObserverBlock implements Function2<Object, Object, Object> {
    private final EventChannel tracker;
    private final MutableState state;

    public PressObserverBlock(EventChannel tracker, MutableState state, Continuation completion, byte kind) {
        this.tracker = tracker;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        List<Object> presses = new ArrayList<>();
        FlowCollector<Object> collector = (interaction, c) -> {
            if (interaction instanceof PressEvent) {
                presses.add(interaction);
            } else if (interaction instanceof ReleaseEvent) {
                presses.remove(((ReleaseEvent) interaction).press);
            }
            // Compose's collectIsPressedAsState also drops a press on PressInteraction.Cancel;
            // here a cancelled press stays listed, so the state stays true.
            state.setValue(!presses.isEmpty());
            return Unit.INSTANCE;
        };
        return tracker.getInteractions().collect(collector, (Continuation) continuation);
    }
}
