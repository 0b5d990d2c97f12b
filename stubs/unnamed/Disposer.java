// Stand-in for the camera2-pipe awaitClose blocks of the availability flows: unregisters the
// availability callback from the CameraManager (kinds 13 and 15) or the registry's manager (14).
package unnamed;

import android.hardware.camera2.CameraManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Disposer implements Function0 {
    private final Object owner;
    private final CameraManager.AvailabilityCallback listener;
    private final byte kind;

    public Disposer(Object owner, CameraManager.AvailabilityCallback listener, byte kind) {
        this.owner = owner;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CameraManager manager = kind == 14 ? ((CameraRegistry) owner).manager : (CameraManager) owner;
        manager.unregisterAvailabilityCallback(listener);
        return Unit.INSTANCE;
    }
}
