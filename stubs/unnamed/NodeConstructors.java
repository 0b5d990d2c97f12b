// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (Constructor).
package unnamed;

public abstract class NodeConstructors {
    public static final NodeFactory LAYOUT_NODE = LayoutNode.factory;
    public static final NodeFactory CONSTRUCTOR = LayoutNode.factory;
}
