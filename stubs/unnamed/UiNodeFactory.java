// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion as the code reaches it (INSTANCE).
package unnamed;

public final class UiNodeFactory {
    public static final UiNodeFactory INSTANCE = new UiNodeFactory();
    public static final UiNodeFactory DEFAULT = INSTANCE;

    private UiNodeFactory() {
    }
}
