// Stand-in for the derived flags of a ScrollState: kind 0 canScrollForward, kind 1 canScrollBackward.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollFlag implements Function0<Boolean> {
    public final ScrollState state;
    public final byte kind;

    public ScrollFlag(ScrollState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        return kind == 0 ? state.getCanScrollForward() : state.getCanScrollBackward();
    }
}
