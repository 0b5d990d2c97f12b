// Stand-in for androidx.core.util.Preconditions.checkState (message first).
package unnamed;

public abstract class Require {
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
