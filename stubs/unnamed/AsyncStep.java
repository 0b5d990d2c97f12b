// Stand-in for the steps of ProcessCameraProvider's init chain (CameraX is not served; R8-merged
// lambda): kind 11 = AsyncFunction starting CameraX (over a RuntimeTask), kind 12 = Function
// recording it (over a ConfigureTask).
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncStep implements AsyncFunction<Object, Object>, ValueFunction {
    public final Object task;
    public final byte kind;

    public AsyncStep(Object task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListenableFuture<Object> apply(Object input) {
        if (task instanceof RuntimeTask) {
            return (ListenableFuture<Object>) ((RuntimeTask) task).start();
        }
        ((ValueFunction) task).apply(input);
        return null;
    }
}
