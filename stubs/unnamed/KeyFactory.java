// Stand-in for the R8-merged contentType lambda of a lazy-list item ({ _: Int -> contentType }, with
// no content type given): returns null.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyFactory implements Function1 {
    public final byte kind;

    public KeyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
