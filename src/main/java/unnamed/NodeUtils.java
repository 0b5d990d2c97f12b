package unnamed;

/**
 * Stand-in for androidx.compose.ui.node.DelegatableNodeKt: the layout node and coordinates of a
 * modifier node, and popping the last node of a search stack.
 */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static LayoutNode requireLayoutNode(Object node) {
        LayoutNode layoutNode = ((xu1) node).U.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    public static LayoutCoordinates requireLayoutCoordinates(Object node) {
        return (LayoutCoordinates) requireLayoutNode(node).z0.coordinator;
    }

    public static Object popOrNull(MutableVector stack) {
        if (stack == null || stack.getSize() == 0) {
            return null;
        }
        return stack.removeAt(stack.getSize() - 1);
    }
}
