// Stand-in for camera-pipe's Camera2DeviceManager (obfuscated xd2, CameraX is not served): the owner
// of the request-pruning function (SwitchTask kind 6) that runs over its queue of CameraRequests.
package unnamed;

public final class xd2 {
}
