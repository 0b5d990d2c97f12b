// Stand-in for androidx.compose.ui.node.NodeCoordinator as a wrapped coordinator with a layer
// (isDrawing: drawing is in progress).
package unnamed;

public abstract class LayerWrapper extends MeasuredCoordinator {
    public boolean isDrawing;
}
