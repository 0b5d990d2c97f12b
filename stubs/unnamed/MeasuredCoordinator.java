// Stand-in for androidx.compose.ui.node.NodeCoordinator as a layout node's outer coordinator.
package unnamed;

public abstract class MeasuredCoordinator extends WrappingCoordinator {
}
