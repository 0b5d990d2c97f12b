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

    /** The same for Kotlin bodies, which see the Continuation form as a suspend function. */
    public static Object collect(SharedFlow flow, FlowCollector collector, BaseCoroutine continuation) {
        return flow.collect(collector, continuation);
    }

    public static Object collectAll(SharedFlow flow, FlowCollector collector, BaseCoroutine continuation) {
        return flow.collect(collector, continuation);
    }
}
