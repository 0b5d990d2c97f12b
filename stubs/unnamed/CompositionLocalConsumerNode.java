// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNode (a marker on a node).
package unnamed;

public interface CompositionLocalConsumerNode extends DelegatableNode {
}
