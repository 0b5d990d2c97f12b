// Stand-in for androidx.compose.animation.core.TweenSpec.
package unnamed;

/**
 * Equals by identity, unlike TweenSpec's field comparison.
 */
public final class s93 implements ScrollConfig {
    public final int durationMillis;
    public final int delay;
    public final Object easing;

    public s93(int durationMillis, int delay, Object easing) {
        this.durationMillis = durationMillis;
        this.delay = delay;
        this.easing = easing;
    }
}
