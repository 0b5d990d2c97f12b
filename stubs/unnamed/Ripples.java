// Stand-in for androidx.compose.material3.RippleKt.ripple (an Indication; not drawn).
package unnamed;

public abstract class Ripples {
    public static InteractionConfig ripple(boolean bounded, float radius, int defaults) {
        return InteractionDefaults.DEFAULT;
    }
}
