// Stand-in for androidx.camera.camera2.pipe's CameraMetadata implementation over CameraCharacteristics.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public final class CameraMetadataImpl implements CameraMetadata {
    private final CameraCharacteristics characteristics;

    public CameraMetadataImpl(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Object get(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
