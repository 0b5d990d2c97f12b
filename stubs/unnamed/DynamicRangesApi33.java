// Stand-in for androidx.camera.camera2.internal.compat.params.DynamicRangesCompatApi33Impl.
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

/**
 * This only holds the profiles, while the library class also answers dynamic-range queries from
 * them.
 */
public final class DynamicRangesApi33 {
    public final DynamicRangeProfiles profiles;

    public DynamicRangesApi33(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }
}
