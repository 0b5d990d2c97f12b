// Stand-in for androidx.camera.core.Preview (CameraX is not served): r = surface-provider executor
// (y = the main thread, the default), F = setSurfaceProvider. No surface is drawn here.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class tb2 extends lb3 {
    public static final Executor y = command -> new Handler(Looper.getMainLooper()).post(command);

    public Executor r;
    public SurfaceProvider surfaceProvider;

    public tb2(ub2 config) {
        super(config);
    }

    public void F(SurfaceProvider provider) {
        this.surfaceProvider = provider;
    }

    /** Stand-in for Preview.SurfaceProvider. */
    public interface SurfaceProvider {
    }
}
