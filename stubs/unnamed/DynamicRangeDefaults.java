// Stand-in for androidx.camera.camera2.internal.compat.params.DynamicRangesCompatBaseImpl (standard
// dynamic range only, before API 33).
package unnamed;

public final class DynamicRangeDefaults {
    private DynamicRangeDefaults() {
    }

    public static final CompatWrapper standard = new CompatWrapper(new Object(), (byte) 13);
}
