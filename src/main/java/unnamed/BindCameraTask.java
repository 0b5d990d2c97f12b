package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs once the camera provider of a CameraCapture request is ready: binds the preview and the
 * analysis use cases to the screen's lifecycle on the back camera, and keeps the camera's info and
 * a state observer that reports a camera error. A request that is no longer pending is left
 * unbound.
 */
public final class BindCameraTask implements Runnable {
    /** CameraSelector.LENS_FACING_BACK: the stand-in provider has one camera. */
    private static final Integer BACK_CAMERA = 1;

    public final CameraCapture owner;
    public final long requestId;
    public final ListenableFuture session;
    public final tb2 preview;
    public final p91 analysis;

    public BindCameraTask(CameraCapture owner, long requestId, ListenableFuture session, int rotation, tb2 preview, p91 analysis) {
        this.owner = owner;
        this.requestId = requestId;
        this.session = session;
        this.preview = preview;
        this.analysis = analysis;
    }

    @Override
    public void run() {
        Long pending = owner.pendingRequestId;
        if (owner.closed || pending == null || pending != requestId) {
            return;
        }
        try {
            CameraProviderRegistry provider = (CameraProviderRegistry) session.get();
            CameraInfoProvider camera = provider.bindToLifecycle(owner.lifecycleOwner, BACK_CAMERA, preview, analysis);
            CameraInfoHandle info = camera.getCameraInfo();
            owner.cameraInfo = info;
            un1 state = info.getCameraState();
            if (state != null) {
                kn1 observer = value -> {
                    if (value instanceof CameraState && ((CameraState) value).error != null) {
                        owner.notifyError(requestId, "دوربین باز نشد. دسترسی دوربین را بررسی کنید و دوباره تلاش کنید.");
                    }
                };
                owner.cameraObserver = observer;
                state.observe(owner.lifecycleOwner, observer);
            }
        } catch (Exception e) {
            owner.notifyError(requestId, "دوربین باز نشد. دسترسی دوربین را بررسی کنید و دوباره تلاش کنید.");
        }
    }
}
