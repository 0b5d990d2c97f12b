// Stand-in for androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, content).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LocalProviders {
    private LocalProviders() {
    }

    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionProviders.provide(new ProvidedValue[] {value}, content, composer, changed);
    }
}
