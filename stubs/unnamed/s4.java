// Stand-in for androidx.camera.core.resolutionselector.AspectRatioStrategy (CameraX is not served;
// in the build R8 merged it with Compose constants, which the Compose stand-in adds here).
// k0 = RATIO_4_3_FALLBACK_AUTO_STRATEGY.
package unnamed;

public final class s4 {
    public static final s4 k0 = new s4(0, 1);

    public final int preferredAspectRatio;
    public final int fallbackRule;

    public s4(int preferredAspectRatio, int fallbackRule) {
        this.preferredAspectRatio = preferredAspectRatio;
        this.fallbackRule = fallbackRule;
    }
}
