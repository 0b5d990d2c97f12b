// Restart lambda of AnimationDefaults.AnimatedVisibilityHelper under an obfuscated name: reruns the
// helper with the same arguments when its scope recomposes.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class mr0 implements Function2 {
    public final a93 state;
    public final Function0 onFinished;
    public final int changed;

    public mr0(a93 state, Function0 onFinished, int changed) {
        this.state = state;
        this.onFinished = onFinished;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        AnimationDefaults.AnimatedVisibilityHelper(state, onFinished, (z11) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
