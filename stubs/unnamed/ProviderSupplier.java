// Stand-in for the lambda that gives the ProcessCameraProvider once it is initialised (CameraX is
// not served; R8-merged lambda, kind 0).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProviderSupplier implements Function1<Object, Object> {
    public final byte kind;

    public ProviderSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ignored) {
        return CameraProviderRegistry.INSTANCE;
    }
}
