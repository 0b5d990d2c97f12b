// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX is not served; there is no
// camera here). Binding use cases to a lifecycle succeeds at once; while a bound ImageAnalysis has
// an analyzer and its owner is at least STARTED, a generated frame of the requested size is handed
// to it about every 100 ms (one open frame at a time). A destroyed owner's use cases are unbound.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class CameraProviderRegistry {
    public static final CameraProviderRegistry INSTANCE = new CameraProviderRegistry();

    public final CameraProviderState state = new CameraProviderState();
    private final Map<lb3, LifecycleOwner> bound = new LinkedHashMap<>();
    private ScheduledExecutorService frameClock;

    public synchronized CameraInfoProvider bindToLifecycle(LifecycleOwner owner, Object cameraSelector, lb3... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        for (lb3 useCase : useCases) {
            bound.put(useCase, owner);
        }
        if (frameClock == null) {
            frameClock = Executors.newSingleThreadScheduledExecutor(task -> {
                Thread thread = new Thread(task, "camera-stand-in-frames");
                thread.setDaemon(true);
                return thread;
            });
            frameClock.scheduleWithFixedDelay(this::produceFrames, 0, 100, TimeUnit.MILLISECONDS);
        }
        CameraInfoHandle info = new CameraInfoHandle() {
            @Override
            public un1 getCameraState() {
                return null;
            }
        };
        return () -> info;
    }

    public synchronized void unbind(lb3... useCases) {
        for (lb3 useCase : useCases) {
            bound.remove(useCase);
        }
    }

    public synchronized void unbindAll() {
        bound.clear();
    }

    public synchronized boolean isBound(lb3 useCase) {
        return bound.containsKey(useCase);
    }

    private void produceFrames() {
        List<p91> analyses = new ArrayList<>();
        synchronized (this) {
            bound.entrySet().removeIf(entry -> entry.getValue().getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED);
            for (Map.Entry<lb3, LifecycleOwner> entry : bound.entrySet()) {
                if (entry.getKey() instanceof p91
                        && entry.getValue().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    analyses.add((p91) entry.getKey());
                }
            }
        }
        for (p91 analysis : analyses) {
            android.util.Size size = analysis.frameSize();
            analysis.r.offer(size.getWidth(), size.getHeight(), analysis.rgbaOutput(), System.nanoTime());
        }
    }
}
