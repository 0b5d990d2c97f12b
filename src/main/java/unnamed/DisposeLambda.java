/*
 * Adds an infinite transition's animation state to the transition when the effect starts. It
 * returns a result that removes that same state on dispose, so the animation runs only while
 * composed.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

/**
 * Kind 24: an infinite transition's animation joins it while composed and leaves it when disposed.
 */
public final class DisposeLambda implements Function1<Object, Object> {
    private final Object first;
    private final Object second;
    private final byte kind;

    public DisposeLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        InfiniteTransition transition = (InfiniteTransition) first;
        TransitionAnimationState state = (TransitionAnimationState) second;
        transition.addAnimation(state);
        // The returned result captures the same transition and state, so dispose removes exactly
        // the animation added above.
        return (DisposableEffectResult) () -> transition.removeAnimation(state);
    }
}
