// Stand-in for androidx.collection.MutableScatterMap as the compose runtime fills it: indexOf is
// findInsertIndex (the slot of a present key, or the complement of the free slot to write the key
// and value into). Sized for the entries it is made for; it does not grow.
package unnamed;

public final class IndexMap {
    public final Object[] keys;
    public final Object[] values;

    public IndexMap(int capacity) {
        int slots = Integer.highestOneBit(Math.max(capacity, 1) * 2 + 1) << 1;
        keys = new Object[slots];
        values = new Object[slots];
    }

    public int indexOf(Object key) {
        int mask = keys.length - 1;
        for (int slot = key.hashCode() & mask; ; slot = (slot + 1) & mask) {
            if (keys[slot] == null) {
                return ~slot;
            }
            if (keys[slot].equals(key)) {
                return slot;
            }
        }
    }
}
