// Stand-in for the FutureCallback of LifecycleCameraProviderImpl.initAsync (CameraX is not served;
// R8-merged, class id 16): a failed initialisation is forgotten, so the next call starts again.
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public final class StateTask implements FutureCallback<Object> {
    public final CameraProviderState state;
    public final byte kind;

    public StateTask(CameraProviderState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable error) {
        synchronized (state.lock) {
            state.initFuture = null;
            state.cameraX = null;
        }
    }
}
