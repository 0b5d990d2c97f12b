// Stand-in for compose-ui's InlineClassHelper under an obfuscated name: b = throwIllegalStateException.
package unnamed;

public final class nc1 {
    private nc1() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
