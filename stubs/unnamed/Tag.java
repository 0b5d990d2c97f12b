// Stand-in for the R8-merged key lambda of a lazy-list item ({ _: Int -> key }): returns the captured key.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Tag implements Function1 {
    public final Object key;
    public final byte kind;

    public Tag(Object key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return key;
    }
}
