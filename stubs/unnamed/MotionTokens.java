// Stand-in for androidx.compose.material3.MotionSchemeKt (the standard motion scheme's springs).
package unnamed;

public abstract class MotionTokens {
    /**
     * Composer unused: always the standard scheme's springs, never the theme's own MotionScheme.
     */
    public static aw2 resolve(MotionKey key, Composer composer) {
        switch (key) {
            case FastSpatial:
                return new aw2(0.9F, 1400.0F, null);
            case SlowSpatial:
                return new aw2(0.9F, 300.0F, null);
            case DefaultSpatial:
                return new aw2(0.9F, 700.0F, null);
            case FastEffects:
                return new aw2(1.0F, 3800.0F, null);
            case SlowEffects:
                return new aw2(1.0F, 800.0F, null);
            default:
                return new aw2(1.0F, 1600.0F, null);
        }
    }
}
