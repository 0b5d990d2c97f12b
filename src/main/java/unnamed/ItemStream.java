package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

/** SharedFlow.collect of kotlinx.coroutines for coroutine bodies that pass their continuation by hand. */
public final class ItemStream {
    private ItemStream() {
    }

    public static Object collect(SharedFlow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
