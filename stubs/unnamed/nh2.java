// Stand-in for a camera-pipe CameraRequest that request pruning moves to the front of the queue
// (obfuscated nh2).
package unnamed;

public final class nh2 extends u00 {
}
