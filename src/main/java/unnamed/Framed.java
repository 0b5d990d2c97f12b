package unnamed;

/** The camera listener's frame callback. */
public interface Framed {
    void onFrame(Frame frame);
}
