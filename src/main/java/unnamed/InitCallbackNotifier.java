/*
 * When run, marks each queued init callback as loaded or failed, depending on the kind given at
 * construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InitCallbackNotifier implements Runnable {
    public final byte kind;
    public final ArrayList callbacks;

    public InitCallbackNotifier(List list, int i, Throwable th) {
        Preconditions.checkNotNull(list, "initCallbacks cannot be null");
        // Copying the list means later changes to the caller's list do not change who is notified.
        this.callbacks = new ArrayList(list);
        // The int is narrowed to a byte, so 257 becomes 1 and selects the loaded branch.
        this.kind = (byte) i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                for (Object item : this.callbacks) {
                    ((InitCallbackEntry) item).stateHolder.state = LoadStates.failed;
                }
                return;
            case 1:
                for (Object item : this.callbacks) {
                    InitCallbackEntry entry = (InitCallbackEntry) item;
                    entry.loadedState.setValue(Boolean.TRUE);
                    entry.stateHolder.state = new FixedState(true);
                }
                return;
        }
    }
}
