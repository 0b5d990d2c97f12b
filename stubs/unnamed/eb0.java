// Stand-in for androidx.compose.runtime.Composer.Companion under its obfuscated name: a = Empty.
package unnamed;

public final class eb0 {
    public static final EmptyMarker a = ComposerConstants.EMPTY;

    private eb0() {
    }
}
