// Stand-in for the failure a CameraX frame callback is given (CameraX is not served).
package unnamed;

public final class r03 {
}
