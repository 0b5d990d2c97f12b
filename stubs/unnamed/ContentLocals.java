// Stand-in for androidx.compose.material3's locals (LocalColorScheme, LocalTonalElevationEnabled) and
// ColorSchemeKt.contentColorFor in composition.
package unnamed;

public abstract class ContentLocals {
    public static final LocalKey LocalColorScheme = new LocalKey(AppColorScheme::new);
    public static final LocalKey LocalAlphaEnabled = new LocalKey(() -> Boolean.TRUE);

    /** contentColorFor(color): the scheme's on-colour, else the current LocalContentColor. */
    public static long resolveContentColor(long color, Composer composer) {
        long content = ((ColorScheme) composer.consume(LocalColorScheme)).contentColorFor(color);
        if (content == ColorValue.UNSPECIFIED) {
            content = ((ColorValue) composer.consume(CompositionLocalHolder.instance)).value;
        }
        return content;
    }
}
