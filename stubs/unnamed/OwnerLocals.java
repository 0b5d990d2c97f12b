// Stand-in for androidx.compose.ui.node.LayoutNodeKt under a humanized name (get = requireOwner).
package unnamed;

public final class OwnerLocals {
    private OwnerLocals() {
    }

    public static Object get(Object node) {
        if (!(node instanceof LayoutNode)) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return OwnerLookup.requireOwner((LayoutNode) node);
    }
}
