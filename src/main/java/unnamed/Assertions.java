package unnamed;

/** Shared throw helpers. */
public abstract class Assertions {
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
