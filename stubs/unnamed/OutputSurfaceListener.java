// Stand-in for androidx.camera.core.SurfaceProcessor: told each output surface it is to draw into.
package unnamed;

public interface OutputSurfaceListener {
    void onOutputSurface(OutputSurface surface);
}
