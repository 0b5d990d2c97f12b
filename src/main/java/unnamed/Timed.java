package unnamed;

/** The camera listener's duration callback. */
public interface Timed {
    void onDuration(long duration);
}
