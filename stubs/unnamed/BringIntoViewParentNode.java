// Stand-in for androidx.compose.foundation.relocation.BringIntoViewParent: a modifier node that brings a
// child's bounds into view (a suspending call: the continuation is its last argument).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface BringIntoViewParentNode {
    Object bringChildIntoView(Object childCoordinates, Function0 boundsProvider, Continuation continuation);
}
