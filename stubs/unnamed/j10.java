// Stand-in for the CameraX token a presence refresh task is built with (not kept by the task).
package unnamed;

public class j10 {
}
