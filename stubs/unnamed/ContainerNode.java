// Stand-in for androidx.compose.ui.node.LookaheadCapablePlaceable as PlaceableWrapper reaches it:
// getRoot() = its coordinates' layout node, attached while it is in a composition.
package unnamed;

public abstract class ContainerNode extends Placeable {
    public abstract LayoutNode getRoot();
}
