// Stand-in for camera-camera2-pipe-integration's UseCaseThreads (CameraX is not served): the
// use-case coroutine scope and its sequential gate.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class CameraScope {
    public final CoroutineScope scope;
    public final Gate gate;

    public CameraScope(CoroutineScope scope, Gate gate) {
        this.scope = scope;
        this.gate = gate;
    }
}
