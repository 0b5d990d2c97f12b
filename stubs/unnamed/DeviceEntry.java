// Stand-in for camera-lifecycle's per-device provider entry (CameraX is not served).
package unnamed;

public final class DeviceEntry {
}
