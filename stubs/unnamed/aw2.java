// Stand-in for androidx.compose.animation.core.SpringSpec.
package unnamed;

/**
 * Equality here is by identity, unlike Compose's SpringSpec, which equals another with the same
 * damping ratio, stiffness and visibility threshold.
 */
public final class aw2 implements ScrollConfig {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public aw2(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
