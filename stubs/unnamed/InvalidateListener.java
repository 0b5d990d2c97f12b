// Stand-in for the R8-merged invalidate lambda of a vector group (GroupComponent.wrappedListener):
// a change in a child invalidates the owning group.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InvalidateListener implements Function1 {
    public final VectorNode owner;
    public final byte kind;

    public InvalidateListener(VectorNode owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        owner.invalidate();
        return Unit.INSTANCE;
    }
}
