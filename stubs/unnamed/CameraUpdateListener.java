// Stand-in for the camera2-pipe availability callbacks: a CameraManager.AvailabilityCallback that
// sends the current camera ids into the producer scope of the availability flow on every change.
package unnamed;

import android.hardware.camera2.CameraManager;

import java.util.List;

import kotlinx.coroutines.channels.ProducerScope;

public final class CameraUpdateListener extends CameraManager.AvailabilityCallback {
    private final ProducerScope scope;
    private final CameraRegistry registry;

    public CameraUpdateListener(ProducerScope scope) {
        this.scope = scope;
        this.registry = null;
    }

    public CameraUpdateListener(ProducerScope scope, CameraRegistry registry) {
        this.scope = scope;
        this.registry = registry;
    }

    public CameraUpdateListener(CameraRegistry registry, ProducerScope scope) {
        this(scope, registry);
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        changed(cameraId);
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        changed(cameraId);
    }

    private void changed(String cameraId) {
        List ids = registry != null ? registry.queryCameraIds() : null;
        HttpCall.trySend(scope, ids != null ? ids : cameraId);
    }
}
