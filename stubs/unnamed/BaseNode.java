// Stand-in for androidx.compose.ui.node.DelegatableNode as LayoutCallback names it.
package unnamed;

public interface BaseNode extends DelegatableNode {
}
