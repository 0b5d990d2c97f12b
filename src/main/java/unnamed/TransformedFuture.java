// Stand-in for androidx.camera.core.impl.utils.futures.ChainingListenableFuture (CameraX is not
// served): the future a transformAsync step gives, a FutureChain over the transformed future.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class TransformedFuture extends DelegatingFuture {
    public TransformedFuture(ListenableFuture delegate) {
        super(delegate);
    }
}
