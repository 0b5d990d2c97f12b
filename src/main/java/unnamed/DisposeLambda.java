package unnamed;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 24: an infinite transition's animation joins it while composed and leaves it when disposed;
 * kind 27: the battery-optimisation settings screen has answered: the exemption is read again.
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
        if (kind == 27) {
            ((MutableState) second).setValue(ComposableSingletons.checkSystemExemption((Context) first));
            return Unit.INSTANCE;
        }
        InfiniteTransition transition = (InfiniteTransition) first;
        TransitionAnimationState state = (TransitionAnimationState) second;
        transition.addAnimation(state);
        return (DisposableEffectResult) () -> transition.removeAnimation(state);
    }
}
