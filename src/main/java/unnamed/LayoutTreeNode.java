package unnamed;

import java.util.List;

/**
 * Stand-in for androidx.compose.ui.node.LayoutNode as its layout delegate reaches it: the delegate,
 * the node chain with its outer coordinator, the children as a vector and as a list, and the place
 * order. Measuring and placing are a plain stand-in.
 */
public class LayoutTreeNode extends LayoutNode {
    public final LayoutDelegate layoutDelegate = new LayoutDelegate(this);
    public final py nodeChain = z0;

    public LayoutTreeNode() {
        nodeChain.coordinator = layoutDelegate.outerCoordinator();
    }

    public NodeVector children() {
        List<LayoutNode> nodes = getChildren();
        return new NodeVector(nodes.toArray(), nodes.size());
    }

    public VectorList childList() {
        return new VectorList(children());
    }

    public void onChildOrderChanged() {
    }

    public void invalidateLayer() {
    }

    public int placeOrder() {
        return layoutDelegate.measureDelegate.placeOrder;
    }
}
