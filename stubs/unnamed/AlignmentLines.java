// Stand-in for androidx.collection.MutableObjectIntMap<AlignmentLine> as used for cached alignment
// lines: indexOf (findKeyIndex) gives a key's slot in values, or a negative number when absent.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class AlignmentLines {
    private final ArrayList<Object> keys = new ArrayList<>();
    public int[] values = new int[0];

    public int indexOf(Object key) {
        return keys.indexOf(key);
    }

    public void set(Object key, int value) {
        int index = keys.indexOf(key);
        if (index < 0) {
            keys.add(key);
            index = keys.size() - 1;
            values = Arrays.copyOf(values, keys.size());
        }
        values[index] = value;
    }
}
