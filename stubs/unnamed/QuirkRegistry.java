// Stand-in for androidx.camera.camera2.internal.compat.quirk.DeviceQuirks (CameraX is not served):
// the device's quirks; the stand-in camera has none, so get() gives null.
package unnamed;

import androidx.camera.core.impl.Quirk;

public final class QuirkRegistry {
    private static final QuirkRegistry INSTANCE = new QuirkRegistry();

    public static QuirkRegistry getInstance() {
        return INSTANCE;
    }

    public Quirk get(Class<? extends Quirk> quirkClass) {
        return null;
    }

    /** DeviceQuirks.getAll(): the registry itself. */
    public static QuirkRegistry getQuirks() {
        return INSTANCE;
    }
}
