package unnamed;

/**
 * Stand-in for androidx.compose.ui.node.LayoutNodeLayoutDelegate.MeasurePassDelegate: the constraints,
 * position, z-index and layer block the node was last measured and placed with, and its place order
 * among its siblings.
 */
public final class MeasureDelegate {
    public final LayoutDelegate layoutDelegate;
    public final AlignmentState alignmentLines = new AlignmentState();
    public long constraints;
    public long position;
    public float zIndex;
    public LayerBlock layerBlock;
    public int previousPlaceOrder = Integer.MAX_VALUE;
    public int placeOrder = Integer.MAX_VALUE;
    public boolean placedByParent;
    public UsageKind usageByParent = UsageKind.NotUsed;

    public MeasureDelegate(LayoutDelegate layoutDelegate) {
        this.layoutDelegate = layoutDelegate;
    }

    public NodeCoordinator innerCoordinator() {
        return layoutDelegate.outerCoordinator();
    }

    public void markSubtreeNotPlaced() {
        placedByParent = false;
    }
}
