// Stand-in for the step of ProcessCameraProvider's init chain that records the initialised CameraX
// in the provider's state (CameraX is not served; R8-merged lambda, kind 13).
package unnamed;

import android.content.Context;

public final class ConfigureTask implements ValueFunction {
    public final CameraProviderState state;
    public final CameraRuntime cameraX;
    public final Context context;
    public final byte kind;

    public ConfigureTask(CameraProviderState state, CameraRuntime cameraX, Context context, byte kind) {
        this.state = state;
        this.cameraX = cameraX;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        synchronized (state.lock) {
            state.cameraX = cameraX;
        }
        return null;
    }
}
