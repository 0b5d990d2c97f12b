// Stand-in for androidx.compose.foundation.relocation.BringIntoViewParent: a modifier node that brings a
// child's bounds into view (a suspending call: its last argument is the caller's continuation).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface BringIntoViewParentNode {
    Object bringChildIntoView(Object childCoordinates, Function0 boundsProvider, Object continuation);
}
