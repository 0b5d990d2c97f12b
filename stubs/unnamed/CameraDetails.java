// Stand-in for androidx.camera.camera2.pipe.CameraMetadata's characteristics lookup.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public interface CameraDetails extends VirtualCamera {
    Object get(CameraCharacteristics.Key<?> key);
}
