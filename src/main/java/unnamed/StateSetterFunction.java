/*
 * Function taking a Long that builds a yd from the stored settings, hands it to lw1.k and then
 * publishes it through the shared Ref.ObjectRef.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterFunction implements Function1 {
    public final vd animationSpec;
    public final float displacementThreshold;
    public final Object initialValue;
    public final Function1 onFling;
    public final ae onReset;
    public final fe pivotFractions;
    public final Ref.ObjectRef wrappedState;

    public StateSetterFunction(Ref.ObjectRef wrappedState, Object initialValue, vd animationSpec, fe pivotFractions, ae onReset, float displacementThreshold, Function1 onFling) {
        this.wrappedState = wrappedState;
        this.initialValue = initialValue;
        this.animationSpec = animationSpec;
        this.pivotFractions = pivotFractions;
        this.onReset = onReset;
        this.displacementThreshold = displacementThreshold;
        this.onFling = onFling;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Long) obj).longValue();
        vd spec = this.animationSpec;
        t93 d = spec.d();
        Object e = spec.e();
        // onReset goes into the y03 built with variant 1 and is also passed directly to lw1.k.
        y03 callback = new y03(this.onReset, (byte) 1);
        // The Long argument is passed to yd twice, in fourth and sixth position, and d and e are
        // read from animationSpec again on every call.
        yd animation = new yd(this.initialValue, d, this.pivotFractions, longValue, e, longValue, callback);
        lw1.k(animation, longValue, this.displacementThreshold, this.animationSpec, this.onReset, this.onFling);
        // The reference is replaced only after lw1.k returns, so during that call wrappedState
        // still holds the previous value, and if lw1.k throws it is never updated.
        this.wrappedState.element = animation;
        return Unit.INSTANCE;
    }
}
