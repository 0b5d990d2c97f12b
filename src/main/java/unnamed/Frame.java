package unnamed;

/** A camera frame as CameraListener.onFrame receives it. */
public class Frame {
}
