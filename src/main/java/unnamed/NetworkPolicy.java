package unnamed;

import android.os.SystemClock;

import ir.lorrotec.app.vision.EncodedCameraImage;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Tracks camera requests: each start issues the next id under this object's monitor and publishes
 * it in state; a request stays active until finish or put gives it a message. The camera's
 * analyzer hands it the latest encoded frame of the active request.
 */
public final class NetworkPolicy {
    public long lastRequestId;
    public final StateFlowHolder state = new StateFlowHolder(new StoredState("", "", 0L)) {
        /** A request published here (CameraCapture.start) shows in the session too. */
        @Override
        public boolean updateValue(Object expected, Object value) {
            boolean updated = super.updateValue(expected, value);
            session.setValue(CameraSessionState.of((StoredState) getValue()));
            return updated;
        }
    };
    private EncodedCameraImage latestFrame;
    private long latestFrameRequest;
    private long latestFrameTime;
    /** The camera session the screens show, kept in step with state. */
    private final MutableStateFlow<Object> session = StateFlowKt.MutableStateFlow(CameraSessionState.of((StoredState) state.getValue()));
    public final ReadonlyStateFlow stateFlow = new ReadonlyStateFlow(session);

    public long currentTime() {
        return SystemClock.elapsedRealtime();
    }

    /** The id of the last request issued; a frame is fresh when it belongs to a later one. */
    public synchronized long version() {
        return lastRequestId;
    }

    public synchronized boolean isActive(long requestId) {
        StoredState current = (StoredState) state.getValue();
        return current.key.equals(String.valueOf(requestId)) && current.message.isEmpty();
    }

    public synchronized void finish(long requestId, String message) {
        put(String.valueOf(requestId), message);
    }

    /** Sets the message of the current request; a key that is no longer current changes nothing. */
    public synchronized void put(String key, String message) {
        StoredState current = (StoredState) state.getValue();
        if (current.key.equals(key)) {
            state.setValue(new StoredState(key, message, current.time));
        }
        session.setValue(CameraSessionState.of((StoredState) state.getValue()));
    }

    /** Keeps the frame as the latest one while its request is the active one. */
    public synchronized void offerFrame(long requestId, EncodedCameraImage frame) {
        if (isActive(requestId)) {
            latestFrame = frame;
            latestFrameRequest = requestId;
            latestFrameTime = currentTime();
        }
    }

    /** The latest frame of the request in state, or null before its first frame. */
    public synchronized EncodedCameraImage latestFrame() {
        boolean current = String.valueOf(latestFrameRequest).equals(((StoredState) state.getValue()).key);
        return current ? latestFrame : null;
    }

    /** The latest frame of the active request numbered at least minRequest that came at or after since, or null. */
    public synchronized FetchResult freshFrame(long minRequest, long since) {
        EncodedCameraImage frame = latestFrame();
        if (frame == null || latestFrameRequest < minRequest || latestFrameTime < since || !isActive(latestFrameRequest)) {
            return null;
        }
        FetchResult result = new FetchResult(frame.bytes, null, latestFrameTime);
        result.requestId = latestFrameRequest;
        return result;
    }

    /** A frame stays fresh while the camera request it came from is still the active one. */
    public synchronized boolean isFresh(FetchResult frame) {
        return isActive(frame.requestId);
    }
}
