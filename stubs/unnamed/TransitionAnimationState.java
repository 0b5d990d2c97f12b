// Stand-in for InfiniteTransition.TransitionAnimationState: a State at its target value.
package unnamed;

import androidx.compose.runtime.State;

public final class TransitionAnimationState implements State<Object> {
    public final InfiniteTransition transition;
    public Object initialValue;
    public Object targetValue;
    public InfiniteRepeatableSpec animationSpec;

    public TransitionAnimationState(InfiniteTransition transition, Object initialValue, Object targetValue,
            InfiniteRepeatableSpec animationSpec) {
        this.transition = transition;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.animationSpec = animationSpec;
    }

    @Override
    public Object getValue() {
        // Always the target, unlike Compose, where the value animates between initialValue and
        // targetValue.
        return targetValue;
    }

    /** The animation's values after a recomposition passed new ones (updateValues). */
    public void updateValues(Object initialValue, Object targetValue, InfiniteRepeatableSpec animationSpec) {
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.animationSpec = animationSpec;
    }
}
