/*
 * Runs one camera session at a time that shows a preview and feeds frames to an analyzer, with
 * each session tagged by a request id issued from the shared NetworkPolicy tracker. start checks
 * that the owner is resumed and the preview has a size, then issues an id and builds the preview
 * and analysis use cases. It then gets or creates the camera provider future and schedules
 * BindCameraTask to run once that future completes. notifyError and stop both end the tracked
 * request and report to the listener, and stop also detaches the analyzer and unbinds the use
 * cases. close is final: it runs stop and shuts down the analysis thread.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Size;
import android.view.Display;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import com.google.common.util.concurrent.ListenableFuture;
public final class CameraCapture implements AutoCloseable {
    public ListenableFuture cameraSession;
    /**
     * Id of the request this instance currently owns; null means no session is active, and start
     * does nothing while it is set.
     */
    public Long pendingRequestId;
    /**
     * Once true, start and notifyError do nothing and close returns early.
     */
    public boolean closed;
    public tb2 preview;
    public p91 imageAnalysis;
    public CameraInfoHandle cameraInfo;
    public kn1 cameraObserver;
    public final Context context;
    public final am1 lifecycleOwner;
    public final dc2 previewView;
    public final NetworkPolicy requestTracker;
    public final CameraCaptureListener listener;
    public final Function0 cameraFactory;
    public final ExecutorService executor;
    public final PreviewLayoutListener layoutListener;
    public final LifecycleCallbacks lifecycleObserver;

    public CameraCapture(Context context, am1 lifecycleOwner, dc2 previewView, NetworkPolicy requestTracker, CameraCaptureListener listener) {
        ActionLauncher cameraFactory = new ActionLauncher(context, (byte) 6);
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.previewView = previewView;
        this.requestTracker = requestTracker;
        this.listener = listener;
        this.cameraFactory = cameraFactory;
        // Single thread handed to the analysis use case for the analyzer, and shut down in close.
        this.executor = Executors.newSingleThreadExecutor(new CameraThreadFactory());
        this.layoutListener = new PreviewLayoutListener(this, (byte) 0);
        this.lifecycleObserver = new LifecycleCallbacks(this, (byte) 1);
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        // Set before teardown so a repeated close is a no-op; stop runs before shutdown so the
        // analyzer bound to executor is removed first.
        closed = true;
        lifecycleOwner.h().f(lifecycleObserver);
        previewView.removeOnLayoutChangeListener(layoutListener);
        stop();
        executor.shutdown();
    }

    public final void notifyError(long requestId, String message) {
        if (!closed) {
            Long pendingRequestId = this.pendingRequestId;
            // Errors for an older id, with no pending request, or for a request the tracker no
            // longer reports active are dropped, so only the current request's failure reaches the
            // listener.
            if (pendingRequestId != null && pendingRequestId.longValue() == requestId) {
                NetworkPolicy tracker = requestTracker;
                if (tracker.isActive(requestId)) {
                    tracker.finish(requestId, message);
                    listener.onMessage(message);
                }
            }
        }
    }

    public final void start() {
        // All five conditions must hold: not closed, no request pending, lifecycle state at or
        // past RESUMED, and a preview view with nonzero width and height; otherwise the call is
        // ignored.
        if (!closed && pendingRequestId == null && lifecycleOwner.h().c.compareTo(ll1.RESUMED) >= 0 && previewView.getWidth() > 0 && previewView.getHeight() > 0) {
            NetworkPolicy tracker = requestTracker;
            long requestId;
            // Request ids are issued and published under the tracker's lock.
            synchronized (tracker) {
                // The next id is lastRequestId + 1, so 41 becomes 42, and the tracker state is
                // replaced with that id and the current time.
                requestId = tracker.lastRequestId + 1L;
                tracker.lastRequestId = requestId;
                StateFlowHolder state = (StateFlowHolder) tracker.state;
                long time = tracker.currentTime();
                state.updateValue(null, new StoredState(requestId, time));
            }
            // Set before any check that can fail, so after an error return the id stays pending
            // and further start calls are ignored until stop clears it.
            pendingRequestId = requestId;
            if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                notifyError(requestId, "دسترسی دوربین داده نشده است. مجوز دوربین را فعال کنید.");
                return;
            }

            int rotation;
            tb2 boundPreview;
            p91 boundAnalysis;
            ListenableFuture boundSession;
            try {
                Display display = previewView.getDisplay();
                if (display != null) {
                    rotation = display.getRotation();
                } else {
                    // Without an attached display the use cases are built with rotation 0.
                    rotation = 0;
                }
                s4 aspectRatioStrategy = s4.k0;
                zh2 targetResolution = new zh2(aspectRatioStrategy, null);
                Size size = new Size(1280, 960);
                ai2 resolutionStrategy = new ai2(3, size);
                // Preview keeps only the aspect-ratio strategy, while analysis also gets a
                // resolution strategy built around 1280 by 960.
                zh2 analysisResolution = new zh2(aspectRatioStrategy, resolutionStrategy);

                mw previewBuilder = new mw((byte) 3);
                MutableOptions previewOptions = previewBuilder.V;
                OptionKey resolutionOption = ia1.x;
                previewOptions.insertOption(resolutionOption, targetResolution);
                OptionKey rotationOption = ia1.q;
                previewOptions.insertOption(rotationOption, rotation);
                previewOptions.insertOption(ia1.r, rotation);
                ub2 previewConfig = new ub2(FrozenOptions.from(previewBuilder.V));
                ia1.G(previewConfig);
                boundPreview = new tb2(previewConfig);
                boundPreview.r = tb2.y;
                boundPreview.F(previewView.getSurfaceProvider());

                mw analysisBuilder = new mw((byte) 1);
                analysisBuilder.V.insertOption(resolutionOption, analysisResolution);
                analysisBuilder.V.insertOption(rotationOption, rotation);
                analysisBuilder.V.insertOption(t91.Y, 1);
                analysisBuilder.V.insertOption(t91.V, 0);
                t91 analysisConfig = new t91(FrozenOptions.from(analysisBuilder.V));
                ia1.G(analysisConfig);
                boundAnalysis = new p91(analysisConfig);

                SwitchTask encode = new SwitchTask(1, BitmapUtils.INSTANCE, BitmapUtils.class, "encode",
                        "encode(Landroidx/camera/core/ImageProxy;)Lir/lorrotec/app/vision/EncodedCameraImage;", 0,
                        (byte) 3);
                FrameAnalyzer analyzer = new FrameAnalyzer();
                // The analyzer carries this request's id and the tracker along with the encode
                // step.
                analyzer.tracker = tracker;
                analyzer.requestId = requestId;
                analyzer.encoder = encode;
                // Installs the analyzer on the analysis use case.
                synchronized (boundAnalysis.q) {
                    r91 analyzerWrapper = boundAnalysis.r;
                    if (analyzerWrapper != null) {
                        analyzerWrapper.i(executor, new re0(analyzer, (byte) 10));
                    }
                    // The d = 1 and q() step runs only when the analyzer slot goes from empty to
                    // filled; stop runs the d = 2 counterpart only when it goes from filled to
                    // empty.
                    if (boundAnalysis.t == null) {
                        boundAnalysis.d = 1;
                        boundAnalysis.q();
                    }
                    boundAnalysis.s = executor;
                    boundAnalysis.t = analyzer;
                }
                preview = boundPreview;
                imageAnalysis = boundAnalysis;
                boundSession = cameraSession;
                // The provider future is created once by cameraFactory and reused by later starts;
                // stop never clears it.
                if (boundSession == null) {
                    Object session = cameraFactory.invoke();
                    cameraSession = (ListenableFuture) session;
                    boundSession = (ListenableFuture) session;
                }
            } catch (Exception e) {
                // Any failure while building the use cases ends the request with the same error
                // message and skips binding.
                notifyError(requestId, "دوربین باز نشد. دسترسی دوربین را بررسی کنید و دوباره تلاش کنید.");
                return;
            }

            BindCameraTask bindTask;
            try {
                bindTask = new BindCameraTask(this, requestId, boundSession, rotation, boundPreview, boundAnalysis);
            } catch (Exception e) {
                notifyError(requestId, "دوربین باز نشد. دسترسی دوربین را بررسی کنید و دوباره تلاش کنید.");
                return;
            }
            try {
                // bindTask runs on the executor from b40.C(context) when the provider future
                // completes, or right away if it already has.
                boundSession.addListener(bindTask, b40.C(context));
            } catch (Exception e) {
                notifyError(requestId, "دوربین باز نشد. دسترسی دوربین را بررسی کنید و دوباره تلاش کنید.");
            }
        }
    }

    public final void stop() {
        Long pendingRequestId = this.pendingRequestId;
        if (pendingRequestId != null) {
            // Only a pending request is torn down; with none, the call leaves every field as it
            // is.
            long requestId = pendingRequestId;
            this.pendingRequestId = null;
            // Read before finish so that the result reflects whether the request was still active
            // when stop began.
            boolean shouldClearMessage = requestTracker.isActive(requestId);
            requestTracker.finish(requestId, "");
            p91 imageAnalysis = this.imageAnalysis;
            if (imageAnalysis != null) {
                // Removes the analyzer from the analysis use case.
                synchronized (imageAnalysis.q) {
                    r91 analyzerWrapper = imageAnalysis.r;
                    if (analyzerWrapper != null) {
                        analyzerWrapper.i(null, null);
                    }
                    if (imageAnalysis.t != null) {
                        imageAnalysis.d = 2;
                        imageAnalysis.q();
                    }
                    imageAnalysis.s = null;
                    imageAnalysis.t = null;
                }
            }
            kn1 observer = this.cameraObserver;
            // The observer step needs both cameraObserver and cameraInfo with a non-null state;
            // both fields are cleared afterward either way.
            if (observer != null) {
                CameraInfoHandle info = this.cameraInfo;
                if (info != null) {
                    un1 cameraState = info.getCameraState();
                    if (cameraState != null) {
                        cameraState.i(observer);
                    }
                }
            }
            this.cameraObserver = null;
            this.cameraInfo = null;
            lb3[] unbindUseCases = (lb3[]) gh.e0(new lb3[]{preview, this.imageAnalysis}).toArray(new lb3[0]);
            Future session = this.cameraSession;
            if (session != null) {
                // Unbinding only happens when the provider future is already done, so get()
                // returns without blocking; errors from get or unbind are swallowed.
                if (!session.isDone()) {
                    session = null;
                }
                if (session != null) {
                    try {
                        ((CameraProviderRegistry) session.get()).unbind(Arrays.copyOf(unbindUseCases, unbindUseCases.length));
                    } catch (Throwable e) {
                        // Unbinding failures are ignored.
                    }
                }
            }
            preview = null;
            this.imageAnalysis = null;
            // Stopping a request that the tracker had already ended leaves the listener's last
            // message in place.
            if (shouldClearMessage) {
                listener.onMessage("");
            }
        }
    }
}
