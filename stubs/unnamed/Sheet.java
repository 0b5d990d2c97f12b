// Stand-in for a holder whose pending value a posted runnable (TaskRunnable kind 4) flushes to its
// sink.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Sheet {
    public Object pending;
    private final Function1<Object, Object> sink;

    public Sheet(Function1<Object, Object> sink) {
        this.sink = sink;
    }

    public void flush() {
        Object value = pending;
        pending = null;
        sink.invoke(value);
    }
}
