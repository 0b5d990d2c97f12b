// Stand-in for androidx.collection.MutableObjectList: the bucket of a multi-value map key.
package unnamed;

import java.util.ArrayList;

public final class ValueList extends ArrayList<Object> {
    public ValueList(int capacity) {
        super(capacity);
    }
}
