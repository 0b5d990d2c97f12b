// Stand-in for androidx.compose.animation.core.Transition.TransitionAnimationState under its obfuscated name: a
// State at its target value (no animation runs).
package unnamed;

public final class y83 implements lw2 {
    public Object targetValue;

    public y83(Object targetValue) {
        this.targetValue = targetValue;
    }

    @Override
    public Object getValue() {
        return targetValue;
    }
}
