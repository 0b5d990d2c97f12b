// Stand-in for CameraX camera2's CameraCharacteristicsCompat (CameraX is not served): the camera
// characteristics a quirk check is given.
package unnamed;

public final class DeviceInfo {
}
