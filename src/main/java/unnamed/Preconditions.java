package unnamed;

/** Shared error helpers. */
public abstract class Preconditions {
    public static void warn(String message) {
        throw new IllegalStateException(message);
    }
}
