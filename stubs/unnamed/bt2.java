// Stand-in for the R8-merged lambdas of the text context-menu filter builder (obfuscated name): kind 6
// hands each provider the builder; the (adapter, addFilter) form runs the adapter on a provider.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class bt2 implements Function1<Object, Object> {
    private final Object first;
    private final Object second;

    public bt2(Object builder, byte kind) {
        this.first = builder;
        this.second = null;
    }

    public bt2(bt2 adapter, Object addFilter) {
        this.first = adapter;
        this.second = addFilter;
    }

    @Override
    public Object invoke(Object provider) {
        if (first instanceof bt2) {
            return ((bt2) first).invoke(provider);
        }
        if (provider instanceof Function1) {
            ((Function1) provider).invoke(first);
        }
        return Unit.INSTANCE;
    }
}
