// Stand-in for camera-pipe's CameraStatusMonitor.CameraStatus (CameraX is not served).
package unnamed;

public abstract class p10 {
}
