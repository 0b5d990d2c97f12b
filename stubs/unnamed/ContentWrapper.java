// Stand-in for the R8-merged item-content lambda of a lazy-list item: the indexed block
// (LazyItemScope, index, composer, changed) runs the item's body (LazyItemScope, composer, changed).
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ContentWrapper implements Function4 {
    public final Object body;
    public final byte kind;

    public ContentWrapper(Object body, byte kind) {
        this.body = body;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return ((Function3) body).invoke(scope, composer, ((Integer) changed) & 14);
    }
}
