// Stand-in for ComposeUiNode.Companion as ComposeContentLambda reaches it (only null-checked).
package unnamed;

public abstract class NodeDefaults {
    public static final UiNodeFactory COMPANION = UiNodeFactory.INSTANCE;
}
