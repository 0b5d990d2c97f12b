// Stand-in for androidx.compose.material3.ColorSchemeKt (value of a ColorSchemeKeyTokens in composition).
package unnamed;

public abstract class ColorTokens {
    public static final LocalKey localColorScheme = ContentLocals.LocalColorScheme;

    public static long resolve(Object token, Composer composer) {
        return ((ColorScheme) composer.consume(localColorScheme)).color((ColorRole) token);
    }
}
