// Stand-in for ComposeUiNode.Companion (Constructor) as AssistantScreen and SwitchComponents name it.
package unnamed;

public abstract class NodeFactories {
    public static final NodeFactory LAYOUT = LayoutNode.factory;
    public static final NodeFactory CONSTRUCTOR = LayoutNode.factory;
}
