/*
 * Bundles a device descriptor with two camera output-size quirks fetched from the shared
 * QuirkRegistry once, at construction. The fields are final, so each instance keeps whatever the
 * registry returned at that moment and does not see later registry changes.
 */
package unnamed;

import androidx.camera.camera2.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.compat.quirk.ExtraSupportedOutputSizeQuirk;

public final class CameraQuirks {
    public final ExcludedSupportedSizesQuirk excludedSizes;
    public final ExtraSupportedOutputSizeQuirk extraSizes;
    public final DeviceInfo info;

    public CameraQuirks(DeviceInfo deviceInfo) {
        this.excludedSizes = (ExcludedSupportedSizesQuirk) QuirkRegistry.getInstance().get(ExcludedSupportedSizesQuirk.class);
        this.extraSizes = (ExtraSupportedOutputSizeQuirk) QuirkRegistry.getInstance().get(ExtraSupportedOutputSizeQuirk.class);
        this.info = deviceInfo;
    }
}
