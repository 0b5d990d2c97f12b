/*
 * Wraps a collection as a Function1 predicate whose test is picked by the mode byte fixed at
 * construction, and returns the Boolean result boxed as Object.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

public final class CollectionFilter implements Function1 {
    public final byte mode;
    public final Collection collection;

    public CollectionFilter(Collection collection, byte mode) {
        this.mode = mode;

        this.collection = collection;
    }

    @Override
    public final Object invoke(Object item) {
        byte currentMode = mode;
        Collection collection = this.collection;
        boolean contains;
        switch (currentMode) {
            case 0:
                contains = collection.contains(item);
                break;
            case 1:
                contains = collection.contains(item);
                break;
            default:
                // Other modes mutate the argument list by dropping elements absent from the
                // collection, and return true only if that list changed.
                contains = ((List) item).retainAll(collection);
                break;
        }
        return contains;
    }
}
