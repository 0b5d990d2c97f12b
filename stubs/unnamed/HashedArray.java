// Stand-in for the storage of androidx.collection.ArraySet/SimpleArrayMap: keys kept beside their
// hashes, sorted by hash, for a binary search.
package unnamed;

public class HashedArray {
    public int[] hashes = new int[0];
    public Object[] keys = new Object[0];
    public int size;
}
