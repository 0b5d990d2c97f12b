// Stand-in for the beyond-bounds focus search block of compose-ui's focus traversal. The stand-in
// has no content beyond bounds to search: the block finds nothing (null).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class f22 implements Function1<Object, Boolean> {
    public final yw0 activeNode;
    public final yw0 focusTargetNode;
    public final yw0 focusedChild;
    public final int direction;
    public final Object onFound;

    public f22(yw0 activeNode, yw0 focusTargetNode, yw0 focusedChild, int direction, Object onFound) {
        this.activeNode = activeNode;
        this.focusTargetNode = focusTargetNode;
        this.focusedChild = focusedChild;
        this.direction = direction;
        this.onFound = onFound;
    }

    @Override
    public Boolean invoke(Object beyondBoundsScope) {
        return null;
    }
}
