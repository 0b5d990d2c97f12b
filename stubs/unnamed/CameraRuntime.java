// Stand-in for androidx.camera.core.CameraX (CameraX is not served; there is no camera): its
// initialisation completes at once.
package unnamed;

import android.content.Context;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CameraRuntime {
    public final Context context;
    public final Object configProvider;

    public CameraRuntime(Context context, Object configProvider) {
        this.context = context;
        this.configProvider = configProvider;
    }

    public ListenableFuture<Void> getInitializeFuture() {
        return Futures.immediateVoidFuture();
    }
}
