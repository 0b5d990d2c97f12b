// Stand-in for androidx.compose.ui.node.SemanticsModifierNode: a modifier element that adds semantics.
package unnamed;

public interface SemanticsModifier extends Modifier {
    void applySemantics(SemanticsConfiguration config);
}
