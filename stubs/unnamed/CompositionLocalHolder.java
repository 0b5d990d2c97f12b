// Stand-in for androidx.compose.material3.ContentColorKt.LocalContentColor.
package unnamed;

public abstract class CompositionLocalHolder {
    public static final LocalKey instance = ProviderHolder.provider;
}
