package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes the single daemon thread on which CameraCapture analyses frames. */
public final class CameraThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable task) {
        Thread thread = new Thread(task, "lorrotec-camera-analysis");
        thread.setDaemon(true);
        return thread;
    }
}
