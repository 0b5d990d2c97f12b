package unnamed;

import android.os.SystemClock;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Tracks camera requests: each start issues the next id under this object's monitor and publishes
 * it in state; a request stays active until finish or put gives it a message.
 */
public final class NetworkPolicy {
    public long lastRequestId;
    public final MutableStateFlow<StoredState> state = StateFlowKt.MutableStateFlow(new StoredState("", "", 0L));
    /** The camera session the screens show, kept in step with state. */
    private final MutableStateFlow<Object> session = StateFlowKt.MutableStateFlow(CameraSessionState.of(state.getValue()));
    public final ReadonlyStateFlow stateFlow = new ReadonlyStateFlow(session);

    public long currentTime() {
        return SystemClock.elapsedRealtime();
    }

    /** The id of the last request issued; a frame is fresh when it belongs to a later one. */
    public synchronized long version() {
        return lastRequestId;
    }

    public synchronized boolean isActive(long requestId) {
        StoredState current = state.getValue();
        return current.key.equals(String.valueOf(requestId)) && current.message.isEmpty();
    }

    public synchronized void finish(long requestId, String message) {
        put(String.valueOf(requestId), message);
    }

    /** Sets the message of the current request; a key that is no longer current changes nothing. */
    public synchronized void put(String key, String message) {
        StoredState current = state.getValue();
        if (current.key.equals(key)) {
            state.setValue(new StoredState(key, message, current.time));
        }
        session.setValue(CameraSessionState.of(state.getValue()));
    }
}
