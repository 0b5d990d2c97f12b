// Stand-in for androidx.compose.runtime.DynamicProvidableCompositionLocal under its obfuscated name.
package unnamed;

import kotlin.jvm.functions.Function0;

public class ip0 extends ProvidableLocal {
    public ip0(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
