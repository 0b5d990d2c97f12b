// Stand-in for androidx.compose.ui.node.DelegatableNode: every Modifier.Node (xu1) is one.
package unnamed;

public interface DelegatableNode {
}
