// Stand-in for androidx.compose.ui.node.NodeCoordinator as the wrapping coordinator (wrappedBy) whose
// placement scope places the wrapped one.
package unnamed;

public abstract class WrappingCoordinator extends NodeCoordinator {
    public PlacementContext placementScope = new PlacementContext();
}
