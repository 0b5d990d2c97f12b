// Stand-in for androidx.camera.core.processing's OutConfig: which use cases (targets bit mask) an
// output surface serves.
package unnamed;

public final class SurfaceRequestInfo {
    public final int targets;

    public SurfaceRequestInfo(int targets) {
        this.targets = targets;
    }
}
