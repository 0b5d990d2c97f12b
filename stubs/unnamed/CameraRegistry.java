// Stand-in for the camera2-pipe camera-id cache and availability source (Camera2DeviceCache and the
// watchers that feed CameraManager availability into a flow): the CameraManager, its executors and
// the cached camera ids.
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.channels.ProducerScope;

public final class CameraRegistry {
    public final Provider managerProvider;
    public final CameraManager manager;
    public final CameraExecutors executors;
    public final Object lock = new Object();
    public List cachedIds;

    public CameraRegistry(Provider managerProvider, CameraExecutors executors) {
        this.managerProvider = managerProvider;
        this.manager = (CameraManager) managerProvider.get();
        this.executors = executors;
    }

    /** The ids the CameraManager lists now (cached for the next caller), or null when it cannot. */
    public List queryCameraIds() {
        try {
            List ids = Arrays.asList(manager.getCameraIdList());
            synchronized (lock) {
                cachedIds = ids;
            }
            return ids;
        } catch (CameraAccessException | RuntimeException e) {
            return null;
        }
    }

    public static void emitAll(ProducerScope scope, List ids) {
        HttpCall.trySend(scope, ids);
    }
}
