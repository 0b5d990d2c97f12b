// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal whose subclasses make the provided
// value (create = provides).
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ValueProvider extends ProvidableLocal {
    public ValueProvider(Function0 defaultFactory) {
        super(defaultFactory);
    }

    public abstract ProvidedEntry create(Object value);

    @Override
    public ProvidedValue provides(Object value) {
        return create(value);
    }
}
