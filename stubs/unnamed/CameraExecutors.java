// Stand-in for androidx.camera.camera2.pipe.core.Threads (camera2-pipe): the executor and handler
// the camera callbacks run on.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class CameraExecutors {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Executor executor = handler::post;
    public final LazyExecutor executorLazy = new LazyExecutor();

    public Handler handler() {
        return handler;
    }

    /** The lazily made executor: getValue gives the executor above. */
    public final class LazyExecutor {
        public Executor getValue() {
            return executor;
        }
    }
}
