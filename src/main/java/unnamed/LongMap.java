package unnamed;

import androidx.collection.LongSparseArray;

/**
 * androidx.collection.LongSparseArray of any values, under the name the pointer-input code gives it
 * (the states kept per pointer id).
 */
public final class LongMap extends LongSparseArray<Object> {
    public LongMap() {
        super(10);
    }

    public LongMap(int initialCapacity) {
        super(initialCapacity);
    }
}
