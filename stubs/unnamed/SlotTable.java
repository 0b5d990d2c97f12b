// Stand-in for androidx.compose.foundation.lazy.layout.MutableIntervalList (the intervals of a lazy
// list's content): each added interval covers the next `size` item indices.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SlotTable {
    public final List<Object> intervals = new ArrayList<>();
    public final List<Integer> startIndices = new ArrayList<>();
    public int size;

    /** MutableIntervalList.addInterval(size, value). */
    public void add(int size, Object interval) {
        if (size < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + size);
        }
        if (size == 0) {
            return;
        }
        startIndices.add(this.size);
        intervals.add(interval);
        this.size += size;
    }
}
