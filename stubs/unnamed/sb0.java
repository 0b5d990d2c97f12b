// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under its obfuscated name (h =
// LocalDensity, n = LocalLayoutDirection, t = LocalViewConfiguration). The first two are the host
// view's locals (UiLocals); the view configuration defaults to a 16-pixel line margin.
package unnamed;

public final class sb0 {
    public static final LocalKey h = UiLocals.localDensity;
    public static final LocalKey n = UiLocals.localLayoutDirection;
    public static final LocalKey t = new LocalKey(() -> (ViewConfig) () -> 16.0F);

    private sb0() {
    }
}
