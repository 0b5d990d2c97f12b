// Stand-in for androidx.compose.ui.Modifier.Node as PainterNode names it (onReset, getScope).
package unnamed;

public abstract class ModifierNodeBase extends ElementNode {
}
