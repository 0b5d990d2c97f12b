// Stand-in for androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(values, content).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CompositionProviders {
    private CompositionProviders() {
    }

    public static void provide(ProvidedValue[] values, Object content, Composer composer, int changed) {
        composer.startProviders(values);
        ((Function2) content).invoke(composer, Integer.valueOf((changed >> 3) & 14));
        composer.endProviders();
    }
}
