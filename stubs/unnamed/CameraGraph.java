// Stand-in for androidx.camera.camera2.pipe's CameraGraph implementation (CameraGraphImpl) under the
// name its callers use: it holds the graph's controller.
package unnamed;

public class CameraGraph {
    public final Object controller;

    public CameraGraph(GraphController controller) {
        this.controller = controller;
    }
}
