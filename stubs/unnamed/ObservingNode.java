// Stand-in for androidx.compose.ui.node.ObserverModifierNode (onReadsChanged = onObservedReadsChanged).
package unnamed;

public interface ObservingNode extends DelegatableNode {
    /** Nothing by default: a node that does not override it does not react to changed reads. */
    default void onReadsChanged() {
    }
}
