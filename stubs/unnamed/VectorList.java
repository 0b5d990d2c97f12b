// Stand-in for androidx.compose.runtime.collection.MutableVector.MutableVectorList: a list view of a vector.
package unnamed;

import java.util.AbstractList;

/**
 * This view is read-only: add, set and remove throw, whereas MutableVectorList writes such changes
 * through to the vector.
 */
public final class VectorList extends AbstractList<Object> {
    public final Object vector;

    public VectorList(NodeVector vector) {
        this.vector = vector;
    }

    @Override
    public Object get(int index) {
        NodeVector v = (NodeVector) vector;
        if (index < 0 || index >= v.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + v.size);
        }
        return v.content[index];
    }

    @Override
    public int size() {
        return ((NodeVector) vector).size;
    }
}
