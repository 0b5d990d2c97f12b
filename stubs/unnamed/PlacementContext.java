// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under a humanized name
// (prepareForPlacement = handleMotionFrameOfReferencePlacement).
package unnamed;

public class PlacementContext extends m82 {
    public void prepareForPlacement(MeasuredCoordinator coordinator) {
    }
}
