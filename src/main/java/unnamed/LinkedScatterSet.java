package unnamed;

import androidx.collection.MutableOrderedScatterSet;

/**
 * androidx.collection.MutableOrderedScatterSet as the slot-id set walks it: its elements, the link
 * word of each slot (links = nodes) and the head of the insertion-ordered chain.
 */
public final class LinkedScatterSet {
    public final MutableOrderedScatterSet<Object> set = new MutableOrderedScatterSet<>(6);

    public Object[] getElements() {
        return set.elements;
    }

    public long[] getLinks() {
        return set.nodes;
    }

    public int getHead() {
        return set.head;
    }
}
