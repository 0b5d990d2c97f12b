// Stand-in for InfiniteTransition.TransitionAnimationState: a State at its target value.
package unnamed;

import androidx.compose.runtime.State;

public final class TransitionAnimationState implements State<Object> {
    public final InfiniteTransition transition;
    public final Object initialValue;
    public final Object targetValue;
    public final InfiniteRepeatableSpec animationSpec;

    public TransitionAnimationState(InfiniteTransition transition, Object initialValue, Object targetValue,
            InfiniteRepeatableSpec animationSpec) {
        this.transition = transition;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.animationSpec = animationSpec;
    }

    @Override
    public Object getValue() {
        return targetValue;
    }
}
