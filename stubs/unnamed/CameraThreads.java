// Stand-in for androidx.camera.camera2.pipe.core.Threads: the executor and handler camera
// callbacks run on.
package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;
import kotlin.Lazy;

public final class CameraThreads {
    public final Lazy<Executor> executor;
    private final Handler handler;

    public CameraThreads(Lazy<Executor> executor, Handler handler) {
        this.executor = executor;
        this.handler = handler;
    }

    public Handler handler() {
        return handler;
    }
}
