package unnamed;

/** Spots the wake phrase in the stream of 20 ms frames. */
public interface WakeDetector {
    boolean detect(byte[] frame, long timestamp);

    void reset();
}
