// Stand-in for androidx.compose.ui.draw.ShadowKt / the graphics-layer shadow (the $default form with
// its mask): adds a shadow element, which is not drawn here.
package unnamed;

public final class ShadowModifiers {
    private ShadowModifiers() {
    }

    public static Modifier shadow(Modifier modifier, float scaleX, float scaleY, float alpha, float elevation,
            Object shape, Object clipShape, boolean clip, long ambientColor, long spotColor, int mask) {
        return modifier.then(new ShadowElement(elevation, shape instanceof Shape ? (Shape) shape : null, clip,
                ambientColor, spotColor));
    }
}
