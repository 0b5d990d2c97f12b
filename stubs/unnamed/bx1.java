// Stand-in for androidx.collection's MutableObjectList list view (asMutableList) under its obfuscated name.
package unnamed;

import java.util.AbstractList;

public final class bx1 extends AbstractList<Object> {
    private final dx1 list;

    public bx1(dx1 list, byte kind) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= list.b) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return list.a[index];
    }

    @Override
    public int size() {
        return list.b;
    }
}
