// Stand-in for a value passed through CameraX's camera control (CameraX is not served).
package unnamed;

public final class SubmitRequest {
}
