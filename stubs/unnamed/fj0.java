// Stand-in for androidx.compose.ui.node.DelegatingNode under its obfuscated name (j0 = the first
// delegate; further delegates follow through Z). Delegates share the delegating node's layout node
// and are attached and detached with it.
package unnamed;

public abstract class fj0 extends AttachableNode {
    public xu1 j0;

    protected xu1 delegate(xu1 node) {
        node.U = U;
        node.Z = j0;
        j0 = node;
        W |= node.W;
        mask = W;
        if (h0) {
            node.attach(layoutNode);
        }
        return node;
    }

    @Override
    void attach(LayoutNode owner) {
        super.attach(owner);
        for (xu1 node = j0; node != null; node = node.Z) {
            node.attach(owner);
        }
    }

    @Override
    void detach() {
        for (xu1 node = j0; node != null; node = node.Z) {
            node.detach();
        }
        super.detach();
    }
}
