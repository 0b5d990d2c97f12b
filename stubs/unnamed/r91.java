// Stand-in for androidx.camera.core.ImageAnalysisAbstractAnalyzer (CameraX is not served): i =
// setAnalyzer(executor, analyzer). It hands a frame to the analyzer on its executor and, keeping
// only the latest, drops frames while the previous one is still open.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class r91 {
    private Executor executor;
    private p91.Analyzer analyzer;
    private boolean busy;

    public synchronized void i(Executor executor, Object analyzer) {
        this.executor = executor;
        this.analyzer = (p91.Analyzer) analyzer;
    }

    /** Offers one generated frame of the given size; returns whether it was handed on. */
    boolean offer(int width, int height, boolean rgba, long timestamp) {
        Executor target;
        p91.Analyzer receiver;
        GeneratedFrame frame;
        synchronized (this) {
            if (analyzer == null || executor == null || busy) {
                return false;
            }
            busy = true;
            target = executor;
            receiver = analyzer;
            frame = new GeneratedFrame(width, height, rgba, timestamp, this::release);
        }
        try {
            target.execute(() -> receiver.analyze(frame));
            return true;
        } catch (RejectedExecutionException e) {
            frame.close();
            return false;
        }
    }

    private synchronized void release() {
        busy = false;
    }
}
