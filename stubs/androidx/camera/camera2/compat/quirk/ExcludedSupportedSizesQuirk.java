// Stand-in for CameraX camera2's ExcludedSupportedSizesQuirk (CameraX is not served). The stand-in camera has no quirks, so
// the registry never hands one out.
package androidx.camera.camera2.compat.quirk;

import androidx.camera.core.impl.Quirk;

public final class ExcludedSupportedSizesQuirk implements Quirk {
}
