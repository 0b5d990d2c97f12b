// Stand-in for androidx.compose.material3.SurfaceKt.Surface under an obfuscated name: a = Surface(modifier,
// shape, color, tonalElevation, border, content).
package unnamed;

public final class j03 {
    private j03() {
    }

    public static void a(yu1 modifier, Object shape, long color, float elevation, Object border, Object content,
            z11 composer, int changed, int defaults) {
        Surfaces.show(null, true, (Modifier) modifier, shape, color, ColorValue.UNSPECIFIED, elevation,
                border instanceof BorderStroke ? (BorderStroke) border : null, content, (Composer) composer);
    }
}
