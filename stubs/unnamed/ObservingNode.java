// Stand-in for androidx.compose.ui.node.ObserverModifierNode (onReadsChanged = onObservedReadsChanged).
package unnamed;

public interface ObservingNode extends DelegatableNode {
    void onReadsChanged();
}
