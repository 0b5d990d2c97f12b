// Stand-in for the onCancel lambda of an AnimationScope (marks its state not running).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class y03 implements Function0<Object> {
    public final Object state;
    public final byte kind;

    public y03(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (state instanceof AnimationState) {
            ((AnimationState) state).isRunning = false;
        }
        return kotlin.Unit.INSTANCE;
    }
}
