// Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor (LayoutNode's constructor as a Function0).
package unnamed;

public final class NodeFactory extends tb0 {
    public NodeFactory(byte kind) {
    }

    @Override
    public LayoutNode invoke() {
        return new LayoutNode();
    }
}
