// Stand-in for androidx.compose.runtime.ComposerKt.composeRuntimeError.
package unnamed;

public final class ComposeErrors {
    private ComposeErrors() {
    }

    /**
     * Compose throws ComposeRuntimeError, a subclass of IllegalStateException.
     */
    public static Void composeRuntimeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
