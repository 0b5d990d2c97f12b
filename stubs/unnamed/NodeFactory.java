// Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor (LayoutNode's constructor as a Function0).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeFactory implements Function0<LayoutNode> {
    public NodeFactory(byte kind) {
    }

    @Override
    public LayoutNode invoke() {
        return new LayoutNode();
    }
}
