// Stand-in for androidx.collection.MutableObjectIntMap<AlignmentLine> as used for cached alignment
// lines: indexOf (findKeyIndex) gives a key's slot in values, or a negative number when absent
// (nothing here measures alignment lines, so none is cached).
package unnamed;

import java.util.ArrayList;

public final class AlignmentLines {
    private final ArrayList<Object> keys = new ArrayList<>();
    public int[] values = new int[0];

    public int indexOf(Object key) {
        return keys.indexOf(key);
    }

    /** put: records the value of a line. */
    public void g(int value, Object key) {
        int index = keys.indexOf(key);
        if (index < 0) {
            keys.add(key);
            values = java.util.Arrays.copyOf(values, keys.size());
            index = keys.size() - 1;
        }
        values[index] = value;
    }

}
