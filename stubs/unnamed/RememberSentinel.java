// Stand-in for androidx.compose.runtime.Composer.Companion under the name some callers use: EMPTY.
package unnamed;

public final class RememberSentinel {
    public static final EmptyMarker EMPTY = ComposerConstants.EMPTY;

    private RememberSentinel() {
    }
}
