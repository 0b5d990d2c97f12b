// Stand-in for androidx.compose.ui.node.ObserverModifierNodeKt (observeReads): runs block, and when
// the snapshot state it read changes, calls the node's onReadsChanged (ObservingNode).
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class NodeObservers {
    public static void observeReads(xu1 node, Function0 block) {
        node.observeReads(block);
    }
}
