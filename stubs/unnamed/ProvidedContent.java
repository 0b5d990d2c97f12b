// Stand-in for androidx.compose.runtime.CompositionLocalKt: CompositionLocalProvider.
package unnamed;

public abstract class ProvidedContent {
    public static void provide(ProvidedValue[] values, Content content, Composer composer, int changed) {
        composer.startProviders(values);
        content.invoke(composer, Integer.valueOf((changed >> 3) & 14));
        composer.endProviders();
    }
}
