package unnamed;

import java.util.Objects;

/**
 * The app's camera session as the screens read it (not CameraX's CameraState): its status, the
 * camera request (frame) id it belongs to and, once failed, the error text.
 */
public final class CameraSessionState {
    public final CameraStatus status;
    public final long frameId;
    public final String errorText;

    public CameraSessionState(CameraStatus status, long frameId, String errorText) {
        this.status = status;
        this.frameId = frameId;
        this.errorText = errorText;
    }

    /** The session of a tracked request: none is Idle, a running one Streaming, one ended with a message Failed. */
    public static CameraSessionState of(StoredState stored) {
        if (stored.key.isEmpty()) {
            return new CameraSessionState(CameraStatus.Idle, 0L, "");
        }
        long frameId = Long.parseLong(stored.key);
        return stored.message.isEmpty()
                ? new CameraSessionState(CameraStatus.Streaming, frameId, "")
                : new CameraSessionState(CameraStatus.Failed, frameId, stored.message);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CameraSessionState)) return false;
        CameraSessionState o = (CameraSessionState) other;
        return status == o.status && frameId == o.frameId && errorText.equals(o.errorText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, frameId, errorText);
    }
}
