package unnamed;

/** Engine helpers. */
public final class Engines {
    private Engines() {
    }

    /** Stops an engine for good: it forgets its state and releases its recognizers. */
    public static void release(WakeWordEngine engine) throws Exception {
        engine.close();
    }
}
