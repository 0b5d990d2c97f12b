// Stand-in for androidx.camera.core.CameraState.Type (CameraX is not served).
package unnamed;

public enum jz {
    PENDING_OPEN,
    OPENING,
    OPEN,
    CLOSING,
    CLOSED
}
