// Stand-in for ComposeUiNode.Companion as CameraSettingsContent names it (nodeFactory).
package unnamed;

public abstract class ComposeSetters {
    public static final NodeFactory nodeFactory = LayoutNode.factory;
}
