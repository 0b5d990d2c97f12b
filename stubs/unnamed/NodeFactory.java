// Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor (LayoutNode's constructor as a Function0).
package unnamed;

public final class NodeFactory extends tb0 {
    public NodeFactory(byte kind) {
    }

    @Override
    public LayoutNode invoke() {
        return new LayoutNode();
    }

    /** ComposeUiNode.Companion as SettingsContent reaches it. */
    public static final UiNodeFactory COMPANION = UiNodeFactory.INSTANCE;
}
