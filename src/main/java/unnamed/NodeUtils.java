package unnamed;

/**
 * Stand-in for androidx.compose.ui.node.DelegatableNodeKt: the layout node and coordinates of a
 * modifier node, popping the last node of a search stack, and the rectangle of a size.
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

    public static xu1 popOrNull(MutableVector stack) {
        if (stack == null || stack.getSize() == 0) {
            return null;
        }
        return (xu1) stack.removeAt(stack.getSize() - 1);
    }

    /** The whole size of the coordinates as a rectangle at the origin (IntSize.toSize().toRect()). */
    public static Rect sizeRect(Object coordinates) {
        long size = ((LayoutCoordinates) coordinates).getSize();
        return new Rect(0.0f, 0.0f, (float) (int) (size >> 32), (float) (int) size);
    }
}
