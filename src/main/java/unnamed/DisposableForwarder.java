/*
 * Passes events to a delegate until cancel is called. Cancelling cannot be undone, and the atomic
 * flag lets cancel and dispatch run on different threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposableForwarder implements EventSink {
    public final EventSink delegate;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public DisposableForwarder(EventSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void dispatch(SinkEvent event) {
        if (!cancelled.get()) {
            delegate.dispatch(event);
        }
    }

    public final void cancel() {
        cancelled.set(true);
    }
}
