// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal (staticCompositionLocalOf).
package unnamed;

import kotlin.jvm.functions.Function0;

public class StaticLocal extends ValueProvider {
    public StaticLocal(Function0 defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public ProvidedEntry create(Object value) {
        return new ProvidedEntry(this, value, value == null, null, null, true);
    }
}
