// Stand-in for ComposeUiNode.Companion as QuestionListContent names it (CONSTRUCTOR).
package unnamed;

public abstract class UiNode {
    public static final NodeFactory CONSTRUCTOR = LayoutNode.factory;
}
