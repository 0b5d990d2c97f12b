// Stand-in for camera-pipe's Camera2DeviceManager CameraRequest (CameraX is not served): the base of
// the open and close requests.
package unnamed;

public abstract class u00 {
}
