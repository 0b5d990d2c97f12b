// Stand-in for the material3 switch thumb's measure-time animation lambdas (R8-merged suspend
// lambda): kind 0 animates the thumb size, kind 1 the thumb offset, to the target.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AnimateTask implements Function2 {
    public final SwipeOffsetModifier node;
    public final float target;
    public final byte kind;

    public AnimateTask(SwipeOffsetModifier node, float target, Continuation completion, byte kind) {
        this.node = node;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FloatState state = kind == 0 ? node.widthOverride : node.offsetState;
        if (state != null) {
            state.jumpTo(target);
        }
        return Unit.INSTANCE;
    }
}
