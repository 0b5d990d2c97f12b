package unnamed;

/** The detector used when the wake model cannot be loaded: it never fires. */
public final class NoWakeDetector implements WakeDetector {
    public static final NoWakeDetector INSTANCE = new NoWakeDetector();

    private NoWakeDetector() {
    }

    @Override
    public boolean detect(byte[] frame, long timestamp) {
        return false;
    }

    @Override
    public void reset() {
    }
}
