// Stand-in for camera-lifecycle's per-device entries, keyed by the context's device id (CameraX is
// not served).
package unnamed;

import java.util.LinkedHashMap;

public final class DeviceEntries {
    public static final LinkedHashMap byDeviceId = new LinkedHashMap();

    private DeviceEntries() {
    }
}
