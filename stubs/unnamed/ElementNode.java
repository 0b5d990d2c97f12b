// Stand-in for androidx.compose.ui.Modifier.Node as the node of a NodeElementBase.
package unnamed;

public abstract class ElementNode extends Node {
}
