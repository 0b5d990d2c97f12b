// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under the name some callers use.
package unnamed;

import kotlin.jvm.functions.Function0;

public class ProvidableLocal extends CompositionLocalKey {
    public ProvidableLocal(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
