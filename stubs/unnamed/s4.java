// Stand-in for androidx.camera.core.resolutionselector.AspectRatioStrategy (CameraX is not served;
// in the build R8 merged it with Compose constants, which the Compose stand-in adds here).
// k0 = RATIO_4_3_FALLBACK_AUTO_STRATEGY; t0/u0/v0/w0 = the ComposeUiNode setters (modifier, locals, measure
// policy, composite key hash); h0 = Alignment.Start, e0 = Alignment.Top, f0 = Alignment.CenterVertically, V = Alignment.TopStart.
package unnamed;

public final class s4 {
    public static final s4 k0 = new s4(0, 1);
    public static final ga0 t0 = SharedKeys.setModifier;
    public static final ga0 u0 = SharedKeys.setCompositionLocalMap;
    public static final ga0 v0 = SharedKeys.setMeasurePolicy;
    public static final ga0 w0 = SharedKeys.setCompositeKeyHash;
    public static final vq h0 = new vq(-1.0F);
    public static final wq e0 = new wq(-1.0F);
    public static final wq f0 = new wq(0.0F);
    public static final xq V = new xq(-1.0F, -1.0F);

    public final int preferredAspectRatio;
    public final int fallbackRule;

    public s4(int preferredAspectRatio, int fallbackRule) {
        this.preferredAspectRatio = preferredAspectRatio;
        this.fallbackRule = fallbackRule;
    }
}
